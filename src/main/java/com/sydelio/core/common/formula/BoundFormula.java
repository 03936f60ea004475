/*
 * Binds a parsed formula tree to the upper-case variable names it uses and evaluates it against
 * caller-supplied prices. Evaluation first cleans the input map, keeping only well-formed names
 * and removing names that collide when case is ignored. It then reports any formula variable left
 * without a value and delegates the arithmetic to FormulaEvaluator at eight decimal places.
 * Finally it rounds the result to four decimals and checks it as a Price. Formula errors come back
 * as an EvalError value rather than an exception.
 */
package com.sydelio.core.common.formula;

import com.sydelio.core.common.value.FpRounding;
import com.sydelio.core.common.value.Price;
import com.sydelio.core.common.value.PriceVariableValue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import unnamed.EvalError;
import unnamed.FormulaNode;
import unnamed.FixedPoint;
import unnamed.PriceValue;
import kotlin.text.Regex;
import unnamed.ValueMarker;
import unnamed.CollectionUtils;

public final class BoundFormula {
    /**
     * Whole-name match: a letter, then letters, digits or underscores. Together with the
     * 32-character limit, it mirrors the names the tokenizer and parser accept.
     */
    public static final Regex VARIABLE_NAME_PATTERN;
    public final FormulaNode expression;
    /**
     * Filled by FormulaParser with upper-cased names in first-use order, which is why the lookup
     * in evaluate keys on upper case.
     */
    public final LinkedHashSet variableNames;

    static {
        VARIABLE_NAME_PATTERN = new Regex("[A-Za-z][A-Za-z0-9_]*");
    }

    public BoundFormula(FormulaNode formulaNode, LinkedHashSet linkedHashSet) {
        this.expression = formulaNode;
        this.variableNames = linkedHashSet;
    }

    public final ValueMarker evaluate(Map map) {
        // Fails with a NullPointerException on a null map before any filtering.
        map.getClass();
        Iterable iterable = (Iterable) map.entrySet();
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            String key = (String) ((Map.Entry) next).getKey();
            // Keys that could never name a formula variable, such as "2x" or a 40-character name,
            // are ignored rather than reported.
            if (key.length() <= 32 && BoundFormula.VARIABLE_NAME_PATTERN.matches(key)) {
                arrayList.add(next);
            }
        }
        // names that differ only in case are ambiguous and get dropped below
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object next2 : arrayList) {
            String upperCase = ((String) ((Map.Entry) next2).getKey()).toUpperCase(Locale.ROOT);
            upperCase.getClass();
            Object obj = linkedHashMap.get(upperCase);
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap.put(upperCase, obj);
            }
            ((List) obj).add(next2);
        }
        // Example: keys "price", "PRICE" and "qty" leave only QTY here, so a formula that uses
        // PRICE then fails as an unknown variable.
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            if (((List) entry.getValue()).size() == 1) {
                linkedHashMap2.put(entry.getKey(), entry.getValue());
            }
        }
        LinkedHashMap linkedHashMap3 = new LinkedHashMap(MapsKt.mapCapacity(linkedHashMap2.size()));
        for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
            Map.Entry single = (Map.Entry) CollectionUtils.single((List) entry2.getValue());
            long j = ((PriceVariableValue) single.getValue()).getRawValue();
            // Re-keys each surviving value under its upper-case name, with a fresh
            // PriceVariableValue holding the same raw amount.
            linkedHashMap3.put(entry2.getKey(), new PriceVariableValue(j));
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object next5 : this.variableNames) {
            if (!linkedHashMap3.containsKey((String) next5)) {
                arrayList2.add(next5);
            }
        }
        if (!arrayList2.isEmpty()) {
            // Missing names are sorted and listed in full, e.g. "A, B"; the -1 limit means the
            // list is never truncated.
            return new EvalError(FormulaErrorKind.UNKNOWN_VARIABLE, CollectionsKt.joinToString(CollectionsKt.sorted(arrayList2), ", ", "", "", -1, "...", null));
        }
        long evaluated;
        try {
            evaluated = FormulaEvaluator.evaluate(this.expression, linkedHashMap3);
        } catch (FormulaException e) {
            return new EvalError(e.kind, e.getMessage());
        }
        // Drops four of the eight decimal places with half-even rounding. A raw 123456789
        // (1.23456789) divided by 10^4 is 12345.6789, which rounds to 12346.
        long mulDivRounded = FixedPoint.mulDiv(evaluated, 1L, FixedPoint.POWERS_OF_TEN[4], FpRounding.HALF_EVEN);
        if (new Price(mulDivRounded).isValid()) {
            return new PriceValue(mulDivRounded);
        }
        // Any price Price.isValid rejects is reported as OUT_OF_RANGE.
        return new EvalError(FormulaErrorKind.OUT_OF_RANGE, "The price is too large");
    }
}
