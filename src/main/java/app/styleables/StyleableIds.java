/*
 * Holds 43 constant int arrays of ids and no behaviour; nothing here computes or changes them.
 * Every array is in ascending order with no value repeated inside it, so where an array mixes
 * values near 16.8 million with values above 2.13 billion, the smaller ones come first. Many
 * values recur across several arrays, and an id's index within its array follows only from this
 * order, so inserting or removing an entry shifts every later index. The final modifier fixes each
 * field's reference only: the elements stay writable and all readers share one instance, so
 * callers must not modify them.
 */
package app.styleables;

/**
 * Abstract and holding only static fields; callers read the arrays through the class itself.
 */
public abstract class StyleableIds {

    /**
     * Nine ids, three small then six large; 2130969008 here also appears in attrIds13, 19, 31, 34
     * and 39, and 16842964 also opens attrIds19.
     */
    public static final int[] attrIds01 = new int[] {
            16842964,
            16843919,
            16844096,
            2130969008,
            2130969038,
            2130969298,
            2130969299,
            2130969300,
            2130969659,
    };

    /**
     * Three consecutive values, 2130969294 to 2130969296.
     */
    public static final int[] attrIds02 = new int[] {
            2130969294,
            2130969295,
            2130969296,
    };

    /**
     * Twenty-seven ids, none of them small; 2130968666 to 2130968682 form one run apart from the
     * missing 2130968671.
     */
    public static final int[] attrIds03 = new int[] {
            2130968644,
            2130968656,
            2130968666,
            2130968667,
            2130968668,
            2130968669,
            2130968670,
            2130968672,
            2130968673,
            2130968674,
            2130968675,
            2130968676,
            2130968677,
            2130968678,
            2130968679,
            2130968680,
            2130968681,
            2130968682,
            2130969149,
            2130969150,
            2130969221,
            2130969396,
            2130969400,
            2130969478,
            2130969480,
            2130969868,
            2130969869,
    };

    /**
     * Five ids, ending with the pair 2130969584 and 2130969592 that recurs in many arrays here.
     */
    public static final int[] attrIds04 = new int[]{
            16843072,
            2130968896,
            2130969188,
            2130969584,
            2130969592,
    };

    /**
     * Twenty-four ids; its first five values are also the first five of attrIds38.
     */
    public static final int[] attrIds05 = new int[] {
            16843039,
            16843040,
            16843840,
            2130968664,
            2130968689,
            2130968690,
            2130968691,
            2130968692,
            2130968693,
            2130968695,
            2130968696,
            2130968697,
            2130968698,
            2130969124,
            2130969343,
            2130969344,
            2130969345,
            2130969491,
            2130969493,
            2130969494,
            2130969498,
            2130969584,
            2130969592,
            2130969596,
    };

    /**
     * Thirteen ids; its values 2130968912, 913, 915, 916 and 918 also sit in attrIds37, which
     * holds 912 to 918 in full.
     */
    public static final int[] attrIds06 = new int[] {
            16843071,
            16843072,
            2130968743,
            2130968744,
            2130968745,
            2130968747,
            2130968748,
            2130968749,
            2130968912,
            2130968913,
            2130968915,
            2130968916,
            2130968918,
    };

    /**
     * Eleven consecutive values, 2130968751 to 2130968761, with no gaps.
     */
    public static final int[] attrIds07 = new int[] {
            2130968751,
            2130968752,
            2130968753,
            2130968754,
            2130968755,
            2130968756,
            2130968757,
            2130968758,
            2130968759,
            2130968760,
            2130968761,
    };

    /**
     * Forty-two ids, the second longest array after attrIds42; seven small values, then runs from
     * 2130968770 to 2130968820 with gaps.
     */
    public static final int[] attrIds08 = new int[] {
            16842804,
            16842901,
            16842904,
            16842923,
            16843039,
            16843087,
            16843237,
            2130968770,
            2130968771,
            2130968775,
            2130968776,
            2130968779,
            2130968780,
            2130968781,
            2130968783,
            2130968784,
            2130968785,
            2130968786,
            2130968787,
            2130968788,
            2130968789,
            2130968794,
            2130968795,
            2130968796,
            2130968798,
            2130968814,
            2130968815,
            2130968816,
            2130968817,
            2130968818,
            2130968819,
            2130968820,
            2130969024,
            2130969138,
            2130969153,
            2130969157,
            2130969561,
            2130969584,
            2130969592,
            2130969604,
            2130969761,
            2130969776,
    };

    /**
     * Seven ids; 2130969581 and 2130969618 also appear in attrIds20.
     */
    public static final int[] attrIds09 = new int[] {
            2130968769,
            2130968790,
            2130968791,
            2130968792,
            2130969581,
            2130969617,
            2130969618,
    };

    /**
     * Two values only.
     */
    public static final int[] attrIds10 = new int[] {
            2130968810,
            2130968813,
    };

    /**
     * Three ids; 2130969374 is also the single entry of attrIds32.
     */
    public static final int[] attrIds11 = new int[] {
            2130968811,
            2130969374,
            2130969582,
    };

    /**
     * Two ids; the first is also the only entry of attrIds14.
     */
    public static final int[] attrIds12 = new int[] {
            2130968687,
            2130968688,
    };

    /**
     * Seventeen ids; it opens with 16842766, as attrIds20 and attrIds42 do.
     */
    public static final int[] attrIds13 = new int[] {
            16842766,
            2130968664,
            2130968665,
            2130968702,
            2130969008,
            2130969024,
            2130969063,
            2130969064,
            2130969138,
            2130969151,
            2130969398,
            2130969534,
            2130969561,
            2130969584,
            2130969592,
            2130969604,
            2130969864,
    };

    /**
     * One entry, equal to the first value of attrIds12.
     */
    public static final int[] attrIds14 = new int[] {
            2130968687,
    };

    /**
     * Two values only.
     */
    public static final int[] attrIds15 = new int[] {
            2130969205,
            2130969303,
    };

    /**
     * Three ids, two small and one large.
     */
    public static final int[] attrIds16 = new int[] {
            16843017,
            16843264,
            2130969121,
    };

    /**
     * Five ids: the run 2130968657 to 2130968660, then 2130968664.
     */
    public static final int[] attrIds17 = new int[] {
            2130968657,
            2130968658,
            2130968659,
            2130968660,
            2130968664,
    };

    /**
     * Seven ids, ending with the run 2130969612 to 2130969615.
     */
    public static final int[] attrIds18 = new int[] {
            16843296,
            16843916,
            2130969000,
            2130969612,
            2130969613,
            2130969614,
            2130969615,
    };

    /**
     * Twenty-two ids; the run 16843191 to 16843194 also opens attrIds22, and 2130968929 is the
     * value attrIds36 skips.
     */
    public static final int[] attrIds19 = new int[] {
            16842964,
            16843191,
            16843192,
            16843193,
            16843194,
            16843237,
            2130968664,
            2130968665,
            2130968929,
            2130969008,
            2130969152,
            2130969154,
            2130969155,
            2130969156,
            2130969158,
            2130969159,
            2130969561,
            2130969584,
            2130969592,
            2130969661,
            2130969662,
            2130969825,
    };

    /**
     * Four ids, three of them shared with attrIds13 or attrIds09.
     */
    public static final int[] attrIds20 = new int[] {
            16842766,
            2130968768,
            2130969581,
            2130969618,
    };

    /**
     * Eleven ids, including the runs 2130968958 to 961 and 2130969894 to 896.
     */
    public static final int[] attrIds21 = new int[] {
            16843277,
            2130968664,
            2130968958,
            2130968959,
            2130968960,
            2130968961,
            2130969476,
            2130969545,
            2130969894,
            2130969895,
            2130969896,
    };

    /**
     * Ten ids; its last value, 2130969212, also ends the run 2130969209 to 212 in attrIds31.
     */
    public static final int[] attrIds22 = new int[] {
            16843191,
            16843192,
            16843193,
            16843194,
            2130969186,
            2130969198,
            2130969199,
            2130969206,
            2130969207,
            2130969212,
    };

    /**
     * Thirteen ids; 2130968770 and 2130968775 also appear in attrIds08.
     */
    public static final int[] attrIds23 = new int[] {
            16843237,
            2130968746,
            2130968770,
            2130968772,
            2130968773,
            2130968774,
            2130968775,
            2130969561,
            2130969584,
            2130969592,
            2130969652,
            2130969661,
            2130969662,
    };

    /**
     * Eleven ids; 2130968741 and 2130969866 here make up the whole of attrIds25.
     */
    public static final int[] attrIds24 = new int[] {
            16843015,
            2130968731,
            2130968733,
            2130968735,
            2130968736,
            2130968741,
            2130968762,
            2130968777,
            2130969026,
            2130969033,
            2130969866,
    };

    /**
     * Two ids, both also present in attrIds24.
     */
    public static final int[] attrIds25 = new int[] {
            2130968741,
            2130969866,
    };

    /**
     * Exactly the recurring pair found in attrIds04, 05, 08, 13, 19, 23, 37, 38, 39 and 42;
     * attrIds30 holds only the first of the two.
     */
    public static final int[] attrIds26 = new int[]{
            2130969584,
            2130969592,
    };

    /**
     * Three ids; the last two are shared with attrIds28.
     */
    public static final int[] attrIds27 = new int[] {
            16843958,
            16844159,
            2130969302,
    };

    /**
     * Differs from attrIds27 only in its first value.
     */
    public static final int[] attrIds28 = new int[] {
            16842804,
            16844159,
            2130969302,
    };

    /**
     * Five ids, all large.
     */
    public static final int[] attrIds29 = new int[] {
            2130969321,
            2130969323,
            2130969470,
            2130969670,
            2130969811,
    };

    /**
     * Five ids, three small; it has 2130969584 without its usual partner 2130969592.
     */
    public static final int[] attrIds30 = new int[] {
            16843093,
            16843097,
            16843173,
            2130969342,
            2130969584,
    };

    /**
     * Sixteen ids, all large, most of them between 2130969184 and 2130969220.
     */
    public static final int[] attrIds31 = new int[] {
            2130968615,
            2130968664,
            2130969008,
            2130969184,
            2130969185,
            2130969190,
            2130969191,
            2130969195,
            2130969196,
            2130969197,
            2130969209,
            2130969210,
            2130969211,
            2130969212,
            2130969220,
            2130969404,
    };

    /**
     * A single id, also present in attrIds11.
     */
    public static final int[] attrIds32 = new int[] {
            2130969374,
    };

    /**
     * A single id.
     */
    public static final int[] attrIds33 = new int[] {
            2130968694,
    };

    /**
     * Thirteen ids, three of them small.
     */
    public static final int[] attrIds34 = new int[] {
            16842804,
            16843087,
            16843088,
            2130968664,
            2130968963,
            2130968966,
            2130969008,
            2130969120,
            2130969139,
            2130969470,
            2130969661,
            2130969662,
            2130969809,
    };

    /**
     * Twenty-nine ids, seven small ones first.
     */
    public static final int[] attrIds35 = new int[] {
            16842804,
            16842970,
            16843039,
            16843087,
            16843088,
            16843296,
            16843364,
            2130968633,
            2130968634,
            2130968647,
            2130968654,
            2130968664,
            2130968814,
            2130968895,
            2130968965,
            2130969125,
            2130969131,
            2130969139,
            2130969160,
            2130969225,
            2130969541,
            2130969542,
            2130969572,
            2130969573,
            2130969574,
            2130969668,
            2130969677,
            2130969865,
            2130969876,
    };

    /**
     * Ten ids running from 2130968924 to 2130968934 with 2130968929 left out.
     */
    public static final int[] attrIds36 = new int[] {
            2130968924,
            2130968925,
            2130968926,
            2130968927,
            2130968928,
            2130968930,
            2130968931,
            2130968932,
            2130968933,
            2130968934,
    };

    /**
     * Eleven ids: the unbroken run 2130968912 to 2130968918, then four shared values.
     */
    public static final int[] attrIds37 = new int[] {
            2130968912,
            2130968913,
            2130968914,
            2130968915,
            2130968916,
            2130968917,
            2130968918,
            2130969584,
            2130969592,
            2130969661,
            2130969662,
    };

    /**
     * Eight ids; the first five match the opening of attrIds05.
     */
    public static final int[] attrIds38 = new int[] {
            16843039,
            16843040,
            16843840,
            2130968664,
            2130968689,
            2130968923,
            2130969584,
            2130969592,
    };

    /**
     * Ten ids, only one of them small.
     */
    public static final int[] attrIds39 = new int[] {
            16843039,
            2130968613,
            2130968636,
            2130968661,
            2130968664,
            2130968665,
            2130969008,
            2130969394,
            2130969584,
            2130969592,
    };

    /**
     * Sixteen ids, twelve of them small, more small values than any other array here.
     */
    public static final int[] attrIds40 = new int[] {
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130969108,
            2130969117,
            2130969716,
            2130969771,
    };

    /**
     * A single id.
     */
    public static final int[] attrIds41 = new int[] {
            2130969766,
    };

    /**
     * Seventy-four ids, the longest array here, with seven small values followed by many short
     * runs of large ones.
     */
    public static final int[] attrIds42 = new int[] {
            16842766,
            16842906,
            16843039,
            16843071,
            16843088,
            16843095,
            16843098,
            2130968710,
            2130968711,
            2130968712,
            2130968713,
            2130968714,
            2130968715,
            2130968716,
            2130968717,
            2130968718,
            2130968719,
            2130968720,
            2130968935,
            2130968936,
            2130968937,
            2130968938,
            2130968939,
            2130968940,
            2130968943,
            2130968944,
            2130969014,
            2130969015,
            2130969016,
            2130969017,
            2130969018,
            2130969019,
            2130969020,
            2130969021,
            2130969027,
            2130969028,
            2130969029,
            2130969030,
            2130969031,
            2130969032,
            2130969034,
            2130969035,
            2130969039,
            2130969133,
            2130969134,
            2130969135,
            2130969136,
            2130969143,
            2130969144,
            2130969145,
            2130969146,
            2130969502,
            2130969503,
            2130969504,
            2130969505,
            2130969506,
            2130969516,
            2130969517,
            2130969518,
            2130969530,
            2130969531,
            2130969532,
            2130969584,
            2130969592,
            2130969642,
            2130969643,
            2130969644,
            2130969645,
            2130969646,
            2130969647,
            2130969648,
            2130969674,
            2130969675,
            2130969676,
    };

    /**
     * Three ids; 16842804 at its head also appears in attrIds08, 28, 34 and 35.
     */
    public static final int[] attrIds43 = new int[] {
            16842804,
            2130969022,
            2130969023,
    };


}
