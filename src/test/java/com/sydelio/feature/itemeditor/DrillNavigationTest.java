package com.sydelio.feature.itemeditor;

import static org.junit.Assert.assertEquals;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import com.sydelio.core.model.CategoryId;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.uuid.Uuid;
import org.junit.Test;

public class DrillNavigationTest {
    @Test
    public void pickingACategoryDrillsToItsCommoditiesAndBackReturnsToTheCategories() {
        MutableState<Object> category = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        MutableState<Object> stage = SnapshotStateKt.mutableStateOf(DrillStage.Categories, SnapshotStateKt.structuralEqualityPolicy());
        AtomicInteger leftEditor = new AtomicInteger();
        BackNavigation back = new BackNavigation(() -> { leftEditor.incrementAndGet(); return Unit.INSTANCE; }, stage);
        CategoryId picked = new CategoryId(Uuid.Companion.random());

        new CategorySelectAction(category, stage).invoke(picked);
        assertEquals(picked, category.getValue());
        assertEquals(DrillStage.Commodities, stage.getValue());

        // The first back press steps out of the commodities; only the next one leaves the editor.
        back.invoke();
        assertEquals(DrillStage.Categories, stage.getValue());
        assertEquals(0, leftEditor.get());
        back.invoke();
        assertEquals(1, leftEditor.get());
    }
}
