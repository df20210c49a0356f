/*
 * Holds, as static int arrays, the attribute resource ids that each styled component asks for when
 * it reads XML or theme attributes. A caller passes one array to obtainStyledAttributes and reads
 * each value from the returned TypedArray by that entry's position in the array. Code that reads
 * these values therefore depends on the positions, not only on the ids. The class is abstract and
 * has only static members, so it serves purely as a holder.
 */
package com.google.android.material;

public abstract class R$styleable {

    /**
     * Entries are in ascending numeric order, as in every array in this class. Inserting an id in
     * the middle shifts every later entry, and with it any index that is read against this array.
     */
    public static final int[] AppBarLayout = { 0x010100d4, 0x0101048f, 0x01010540, 0x7f03019c, 0x7f0301b8, 0x7f0302b3, 0x7f0302b4, 0x7f0302b5, 0x7f0303f2 };

    public static final int[] AppBarLayout_Layout = { 0x7f0302af, 0x7f0302b0, 0x7f0302b1 };

    public static final int[] Badge = { 0x7f03003c, 0x7f030048, 0x7f030052, 0x7f030053, 0x7f030054, 0x7f030055, 0x7f030056, 0x7f030058, 0x7f030059, 0x7f03005a, 0x7f03005b, 0x7f03005c, 0x7f03005d, 0x7f03005e, 0x7f03005f, 0x7f030060, 0x7f030061, 0x7f030062, 0x7f030222, 0x7f030223, 0x7f030267, 0x7f030303, 0x7f030307, 0x7f030352, 0x7f030354, 0x7f0304bc, 0x7f0304bd };

    /**
     * The last two ids are the same pair that makes up MaterialShape. Here they sit at indices 3
     * and 4, but in MaterialShape they sit at 0 and 1.
     */
    public static final int[] BottomNavigationView = { 0x01010140, 0x7f030130, 0x7f030246, 0x7f0303b0, 0x7f0303b8 };

    public static final int[] BottomSheetBehavior_Layout = { 0x0101011f, 0x01010120, 0x01010440, 0x7f030050, 0x7f030069, 0x7f03006a, 0x7f03006b, 0x7f03006c, 0x7f03006d, 0x7f03006f, 0x7f030070, 0x7f030071, 0x7f030072, 0x7f03020c, 0x7f0302ce, 0x7f0302cf, 0x7f0302d0, 0x7f03035f, 0x7f030361, 0x7f030362, 0x7f030366, 0x7f0303b0, 0x7f0303b8, 0x7f0303bc };

    public static final int[] Carousel = { 0x7f0300a2, 0x7f0300a3, 0x7f0300a4, 0x7f0300a5, 0x7f0300a6, 0x7f0300a7, 0x7f0300a8, 0x7f0300a9, 0x7f0300aa, 0x7f0300ab, 0x7f0300ac };

    /**
     * The first id is also the first entry of MaterialTextView and ThemeEnforcement. Each of those
     * arrays reads it at index 0.
     */
    public static final int[] Chip = { 0x01010034, 0x01010095, 0x01010098, 0x010100ab, 0x0101011f, 0x0101014f, 0x010101e5, 0x7f0300b5, 0x7f0300b6, 0x7f0300ba, 0x7f0300bb, 0x7f0300be, 0x7f0300bf, 0x7f0300c0, 0x7f0300c2, 0x7f0300c3, 0x7f0300c4, 0x7f0300c5, 0x7f0300c6, 0x7f0300c7, 0x7f0300c8, 0x7f0300cd, 0x7f0300ce, 0x7f0300cf, 0x7f0300d1, 0x7f0300df, 0x7f0300e0, 0x7f0300e1, 0x7f0300e2, 0x7f0300e3, 0x7f0300e4, 0x7f0300e5, 0x7f0301ac, 0x7f030218, 0x7f030226, 0x7f03022a, 0x7f03039d, 0x7f0303b0, 0x7f0303b8, 0x7f0303c1, 0x7f030457, 0x7f030466 };

    public static final int[] ClockFaceView = { 0x7f0300db, 0x7f0300de };

    public static final int[] ClockHandView = { 0x7f0300dc, 0x7f0302ed, 0x7f0303ae };

    /**
     * The first id here is the only id in FloatingActionButton_Behavior_Layout, so index 0 reads
     * the same attribute from both arrays.
     */
    public static final int[] ExtendedFloatingActionButton_Behavior_Layout = { 0x7f030067, 0x7f030068 };

    public static final int[] FloatingActionButton_Behavior_Layout = { 0x7f030067 };

    public static final int[] ForegroundLinearLayout = { 0x01010109, 0x01010200, 0x7f030209 };

    public static final int[] MaterialAutoCompleteTextView = { 0x01010220, 0x0101048c, 0x7f030194, 0x7f0303c8, 0x7f0303c9, 0x7f0303ca, 0x7f0303cb };

    public static final int[] MaterialButton = { 0x010100d4, 0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba, 0x010101e5, 0x7f030050, 0x7f030051, 0x7f030151, 0x7f03019c, 0x7f030225, 0x7f030227, 0x7f030228, 0x7f030229, 0x7f03022b, 0x7f03022c, 0x7f03039d, 0x7f0303b0, 0x7f0303b8, 0x7f0303f4, 0x7f0303f5, 0x7f030494 };

    public static final int[] MaterialButtonToggleGroup = { 0x0101000e, 0x7f0300b3, 0x7f0303ad, 0x7f0303ce };

    public static final int[] MaterialCalendar = { 0x0101020d, 0x7f030050, 0x7f03016c, 0x7f03016d, 0x7f03016e, 0x7f03016f, 0x7f030351, 0x7f03038e, 0x7f0304d6, 0x7f0304d7, 0x7f0304d8 };

    public static final int[] MaterialCalendarItem = { 0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba, 0x7f030244, 0x7f030250, 0x7f030251, 0x7f030258, 0x7f030259, 0x7f03025e };

    public static final int[] MaterialCheckBox = { 0x01010107, 0x7f03008f, 0x7f030091, 0x7f030093, 0x7f030094, 0x7f030098, 0x7f0300ad, 0x7f0300bc, 0x7f0301ad, 0x7f0301b4, 0x7f0304ba };

    /**
     * Both ids also appear in MaterialCheckBox, at indices 5 and 10 there. A shared reader must
     * use the positions of whichever array it passed.
     */
    public static final int[] MaterialRadioButton = { 0x7f030098, 0x7f0304ba };

    /**
     * This pair recurs in many arrays here, such as MaterialButton, Chip, SnackbarLayout,
     * BottomSheetBehavior_Layout and TextInputLayout, each time at a different index.
     */
    public static final int[] MaterialShape = { 0x7f0303b0, 0x7f0303b8 };

    /**
     * The last two ids match the last two of MaterialTextView, and only the first entry differs.
     * So index 2 names the same attribute in both arrays, but index 0 does not.
     */
    public static final int[] MaterialTextAppearance = { 0x010104b6, 0x0101057f, 0x7f0302b7 };

    public static final int[] MaterialTextView = { 0x01010034, 0x0101057f, 0x7f0302b7 };

    public static final int[] MaterialToolbar = { 0x7f0302ca, 0x7f0302cc, 0x7f03034b, 0x7f0303fd, 0x7f030486 };

    public static final int[] NavigationBarActiveIndicator = { 0x01010155, 0x01010159, 0x010101a5, 0x7f0302cd, 0x7f0303b0 };

    public static final int[] NavigationBarView = { 0x7f030026, 0x7f030050, 0x7f03019c, 0x7f030242, 0x7f030243, 0x7f030248, 0x7f030249, 0x7f03024d, 0x7f03024e, 0x7f03024f, 0x7f03025b, 0x7f03025c, 0x7f03025d, 0x7f03025e, 0x7f030266, 0x7f03030b };

    /**
     * This single id is also entry 1 of ClockHandView. Reading it through ClockHandView needs
     * index 1 rather than 0.
     */
    public static final int[] RadialViewGroup = { 0x7f0302ed };

    public static final int[] ScrollingViewBehavior_Layout = { 0x7f03006e };

    public static final int[] ShapeAppearance = { 0x7f03014c, 0x7f03014d, 0x7f03014e, 0x7f03014f, 0x7f030150, 0x7f030152, 0x7f030153, 0x7f030154, 0x7f030155, 0x7f030156 };

    public static final int[] SideSheetBehavior_Layout = { 0x0101011f, 0x01010120, 0x01010440, 0x7f030050, 0x7f030069, 0x7f03014b, 0x7f0303b0, 0x7f0303b8 };

    public static final int[] SnackbarLayout = { 0x0101011f, 0x7f030024, 0x7f030035, 0x7f03004d, 0x7f030050, 0x7f030051, 0x7f03019c, 0x7f030301, 0x7f0303b0, 0x7f0303b8 };

    public static final int[] TextAppearance = { 0x01010095, 0x01010096, 0x01010097, 0x01010098, 0x0101009a, 0x0101009b, 0x01010161, 0x01010162, 0x01010163, 0x01010164, 0x010103ac, 0x01010585, 0x7f0301fc, 0x7f030205, 0x7f03042a, 0x7f030461 };

    public static final int[] TextInputEditText = { 0x7f03045c };

    /**
     * This is the longest array here. Its entries still follow the ascending order, so any new id
     * must go at its sorted position, and the later indices move with it.
     */
    public static final int[] TextInputLayout = { 0x0101000e, 0x0101009a, 0x0101011f, 0x0101013f, 0x01010150, 0x01010157, 0x0101015a, 0x7f03007e, 0x7f03007f, 0x7f030080, 0x7f030081, 0x7f030082, 0x7f030083, 0x7f030084, 0x7f030085, 0x7f030086, 0x7f030087, 0x7f030088, 0x7f030157, 0x7f030158, 0x7f030159, 0x7f03015a, 0x7f03015b, 0x7f03015c, 0x7f03015f, 0x7f030160, 0x7f0301a2, 0x7f0301a3, 0x7f0301a4, 0x7f0301a5, 0x7f0301a6, 0x7f0301a7, 0x7f0301a8, 0x7f0301a9, 0x7f0301ae, 0x7f0301af, 0x7f0301b0, 0x7f0301b1, 0x7f0301b2, 0x7f0301b3, 0x7f0301b5, 0x7f0301b6, 0x7f0301b9, 0x7f030213, 0x7f030214, 0x7f030215, 0x7f030216, 0x7f03021c, 0x7f03021d, 0x7f03021e, 0x7f03021f, 0x7f03036a, 0x7f03036b, 0x7f03036c, 0x7f03036d, 0x7f03036e, 0x7f030377, 0x7f030378, 0x7f030379, 0x7f030380, 0x7f030381, 0x7f030382, 0x7f0303b0, 0x7f0303b8, 0x7f0303e1, 0x7f0303e2, 0x7f0303e3, 0x7f0303e4, 0x7f0303e5, 0x7f0303e6, 0x7f0303e7, 0x7f030401, 0x7f030402, 0x7f030403 };

    /**
     * The first id is shared with Chip and MaterialTextView at index 0, and the two after it are
     * found only in this array.
     */
    public static final int[] ThemeEnforcement = { 0x01010034, 0x7f0301aa, 0x7f0301ab };

}
