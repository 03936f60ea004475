/*
 * Builds a lookup table from each FilterOperator constant's ordinal to a fixed case number from 1
 * to 25, so a switch over the operator can branch on a stable int rather than on whatever ordinals
 * the library assigns. The table is filled once in the static initializer and then published
 * through the single public array; ordinals of constants not listed keep the default 0.
 */
package unnamed;

import io.github.jan.supabase.postgrest.query.filter.FilterOperator;

public abstract class FilterOperatorSwitchMap {
	/**
	 * Indexed by ordinal; e.g. if GT had ordinal 2, element 2 would hold 3.
	 */
	public static final int[] $SwitchMap$io$github$jan$supabase$postgrest$query$filter$FilterOperator;

	static {
		// Sized from the enum loaded at runtime, so every ordinal the loaded FilterOperator has is
		// a valid index.
		int[] map = new int[FilterOperator.values().length];
		// Each assignment is guarded separately: if a constant is absent from the loaded enum,
		// NoSuchFieldError is swallowed and only that entry stays 0.
		try {
			map[FilterOperator.EQ.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			map[FilterOperator.NEQ.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			map[FilterOperator.GT.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			map[FilterOperator.GTE.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			map[FilterOperator.LT.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			map[FilterOperator.LTE.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			map[FilterOperator.LIKE.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			map[FilterOperator.ILIKE.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			map[FilterOperator.MATCH.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		try {
			map[FilterOperator.IMATCH.ordinal()] = 10;
		} catch (NoSuchFieldError e) {}
		try {
			map[FilterOperator.IS.ordinal()] = 11;
		} catch (NoSuchFieldError e) {}
		try {
			map[FilterOperator.FTS.ordinal()] = 12;
		} catch (NoSuchFieldError e) {}
		try {
			map[FilterOperator.WFTS.ordinal()] = 13;
		} catch (NoSuchFieldError e) {}
		try {
			map[FilterOperator.PHFTS.ordinal()] = 14;
		} catch (NoSuchFieldError e) {}
		try {
			map[FilterOperator.ISDISTINCT.ordinal()] = 15;
		} catch (NoSuchFieldError e) {}
		try {
			map[FilterOperator.PLFTS.ordinal()] = 16;
		} catch (NoSuchFieldError e) {}
		try {
			map[FilterOperator.IN.ordinal()] = 17;
		} catch (NoSuchFieldError e) {}
		try {
			map[FilterOperator.CS.ordinal()] = 18;
		} catch (NoSuchFieldError e) {}
		try {
			map[FilterOperator.CD.ordinal()] = 19;
		} catch (NoSuchFieldError e) {}
		try {
			map[FilterOperator.OV.ordinal()] = 20;
		} catch (NoSuchFieldError e) {}
		try {
			map[FilterOperator.SL.ordinal()] = 21;
		} catch (NoSuchFieldError e) {}
		try {
			map[FilterOperator.SR.ordinal()] = 22;
		} catch (NoSuchFieldError e) {}
		try {
			map[FilterOperator.NXL.ordinal()] = 23;
		} catch (NoSuchFieldError e) {}
		try {
			map[FilterOperator.NXR.ordinal()] = 24;
		} catch (NoSuchFieldError e) {}
		try {
			map[FilterOperator.ADJ.ordinal()] = 25;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$io$github$jan$supabase$postgrest$query$filter$FilterOperator = map;
	}
}
