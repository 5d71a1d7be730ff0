/*
 * Holds fixed lookup data as plain literals: int arrays that list numeric attribute ids in a set
 * order, and int constants that are zero-based positions into such arrays. A caller combines the
 * two by reading array[position]; the class has no methods, no instance state and no setup beyond
 * its initializers, so nothing here is computed at run time. A position only means something
 * against the array whose layout it was counted from, and the same id often sits at different
 * positions in different arrays. Reordering, inserting into or removing from an array therefore
 * means recounting every position that refers to it.
 */
package app.resources;

/**
 * Styleable attribute sets ({@code STYLEABLE_*}) and the positions of single attributes
 * inside those sets ({@code INDEX_*}).
 */
public final class ResourceIds {
  /**
   * Each INDEX field is a static final int initialized with a literal, which makes it a
   * compile-time constant: the Java compiler copies the value into every class that reads it.
   * Changing a number here has no effect on already-compiled callers until they are rebuilt as
   * well.
   */
  public static final int INDEX_A = 3;

  /**
   * Positions are zero-based, so 18 selects the nineteenth entry and is in range only for an array
   * of at least 19 entries. Worked example: STYLEABLE_a has 29 entries, so index 18 reads its
   * nineteenth id, while STYLEABLE_c0 has 17 entries (valid 0 to 16) and index 18 would throw
   * ArrayIndexOutOfBoundsException.
   */
  public static final int INDEX_A0 = 18;

  public static final int INDEX_A2 = 1;

  public static final int INDEX_A3 = 20;

  /**
   * Many constants share the value 0, as here, and other small values repeat too. A position value
   * on its own therefore does not reveal which constant produced it. Two constants with equal
   * values pick the same entry only when both are applied to the same array.
   */
  public static final int INDEX_A4 = 0;

  public static final int INDEX_A7 = 1;

  /**
   * A position of 53 needs an array of at least 54 entries. Among the arrays below, only the long
   * ones qualify, for example STYLEABLE_Q1, STYLEABLE_R1, STYLEABLE_T1, STYLEABLE_N2 and
   * STYLEABLE_y7. Against a short array such as STYLEABLE_u (22 entries), a read at 53 throws.
   */
  public static final int INDEX_A8 = 53;

  public static final int INDEX_B = 4;

  public static final int INDEX_B0 = 19;

  public static final int INDEX_B2 = 2;

  public static final int INDEX_B3 = 21;

  public static final int INDEX_B4 = 1;

  public static final int INDEX_B7 = 2;

  public static final int INDEX_B8 = 54;

  public static final int INDEX_C = 5;

  public static final int INDEX_C0 = 20;

  public static final int INDEX_C1 = 0;

  public static final int INDEX_C7 = 3;

  public static final int INDEX_C8 = 55;

  public static final int INDEX_D = 6;

  public static final int INDEX_D0 = 21;

  public static final int INDEX_D1 = 1;

  public static final int INDEX_D3 = 0;

  public static final int INDEX_D4 = 0;

  public static final int INDEX_D6 = 0;

  public static final int INDEX_D7 = 4;

  public static final int INDEX_D8 = 56;

  public static final int INDEX_E = 7;

  /**
   * The uppercase-0 values climb by one from 18 to 21 above, then resume here at 23. No constant
   * of this form holds 22, so an entry at that position has no name in this series.
   */
  public static final int INDEX_E0 = 23;

  public static final int INDEX_E1 = 2;

  public static final int INDEX_E3 = 1;

  public static final int INDEX_E4 = 1;

  public static final int INDEX_E6 = 1;

  public static final int INDEX_E7 = 5;

  public static final int INDEX_E8 = 57;

  public static final int INDEX_F = 8;

  public static final int INDEX_F3 = 2;

  public static final int INDEX_F6 = 2;

  public static final int INDEX_F7 = 6;

  public static final int INDEX_F8 = 58;

  public static final int INDEX_G = 9;

  public static final int INDEX_G1 = 0;

  public static final int INDEX_G3 = 3;

  public static final int INDEX_G7 = 7;

  public static final int INDEX_G8 = 59;

  public static final int INDEX_H = 10;

  public static final int INDEX_H1 = 1;

  public static final int INDEX_H4 = 0;

  public static final int INDEX_H5 = 0;

  public static final int INDEX_H6 = 0;

  public static final int INDEX_H7 = 8;

  /**
   * The uppercase-8 values run 53 to 59 above and resume here at 62. No INDEX constant anywhere in
   * this file has the value 60 or 61.
   */
  public static final int INDEX_H8 = 62;

  public static final int INDEX_I = 11;

  public static final int INDEX_I0 = 3;

  public static final int INDEX_I3 = 1;

  public static final int INDEX_I4 = 1;

  public static final int INDEX_I6 = 1;

  public static final int INDEX_I7 = 9;

  public static final int INDEX_I8 = 63;

  public static final int INDEX_J = 12;

  public static final int INDEX_J1 = 0;

  public static final int INDEX_J3 = 2;

  public static final int INDEX_J4 = 2;

  public static final int INDEX_J6 = 2;

  public static final int INDEX_J7 = 10;

  public static final int INDEX_J8 = 64;

  public static final int INDEX_K = 13;

  public static final int INDEX_K1 = 1;

  public static final int INDEX_K3 = 3;

  public static final int INDEX_K6 = 3;

  public static final int INDEX_K7 = 11;

  public static final int INDEX_K8 = 65;

  public static final int INDEX_L = 14;

  public static final int INDEX_L0 = 0;

  public static final int INDEX_L1 = 2;

  public static final int INDEX_L3 = 4;

  public static final int INDEX_L4 = 0;

  public static final int INDEX_L6 = 4;

  public static final int INDEX_L7 = 12;

  public static final int INDEX_L8 = 66;

  public static final int INDEX_M = 15;

  public static final int INDEX_M0 = 1;

  public static final int INDEX_M3 = 6;

  public static final int INDEX_M4 = 1;

  public static final int INDEX_M6 = 5;

  public static final int INDEX_M7 = 13;

  public static final int INDEX_M8 = 67;

  public static final int INDEX_N = 16;

  public static final int INDEX_N0 = 2;

  public static final int INDEX_N3 = 7;

  public static final int INDEX_N4 = 2;

  public static final int INDEX_N5 = 0;

  public static final int INDEX_N6 = 6;

  public static final int INDEX_N7 = 14;

  public static final int INDEX_N8 = 68;

  public static final int INDEX_O = 17;

  public static final int INDEX_O0 = 3;

  public static final int INDEX_O3 = 8;

  public static final int INDEX_O6 = 7;

  public static final int INDEX_O7 = 15;

  public static final int INDEX_O8 = 69;

  public static final int INDEX_P = 18;

  public static final int INDEX_P0 = 4;

  public static final int INDEX_P3 = 9;

  public static final int INDEX_P6 = 8;

  public static final int INDEX_P7 = 16;

  public static final int INDEX_P8 = 70;

  public static final int INDEX_Q = 19;

  public static final int INDEX_Q0 = 5;

  public static final int INDEX_Q4 = 0;

  public static final int INDEX_Q6 = 9;

  public static final int INDEX_Q7 = 17;

  /**
   * At 71 this is the largest position in the file. STYLEABLE_y7 has exactly 72 entries, so 71 is
   * its last valid index, and a value one higher would already fall outside it.
   */
  public static final int INDEX_Q8 = 71;

  public static final int INDEX_R = 20;

  public static final int INDEX_R0 = 6;

  public static final int INDEX_R2 = 0;

  public static final int INDEX_R3 = 0;

  public static final int INDEX_R4 = 1;

  public static final int INDEX_R5 = 0;

  public static final int INDEX_R6 = 10;

  public static final int INDEX_R7 = 18;

  public static final int INDEX_S = 21;

  public static final int INDEX_S0 = 7;

  public static final int INDEX_S2 = 1;

  public static final int INDEX_S3 = 1;

  public static final int INDEX_S4 = 2;

  public static final int INDEX_S5 = 1;

  public static final int INDEX_S6 = 11;

  public static final int INDEX_S7 = 19;

  /**
   * This value sits far below the 27 to 71 range used by the other constants ending in 8. Its size
   * does not show which array it goes with; only the array a caller pairs it with decides that.
   */
  public static final int INDEX_S8 = 0;

  public static final int INDEX_T0 = 8;

  public static final int INDEX_T3 = 2;

  public static final int INDEX_T4 = 3;

  public static final int INDEX_T5 = 2;

  public static final int INDEX_T6 = 12;

  public static final int INDEX_T7 = 20;

  public static final int INDEX_T8 = 1;

  /**
   * The single-letter uppercase constants A through S climb from 3 to 21. The run restarts here,
   * so U through Z take 1 to 6 and overlap values already used above.
   */
  public static final int INDEX_U = 1;

  public static final int INDEX_U0 = 9;

  public static final int INDEX_U3 = 3;

  public static final int INDEX_U4 = 4;

  public static final int INDEX_U5 = 3;

  public static final int INDEX_U6 = 13;

  public static final int INDEX_U7 = 21;

  public static final int INDEX_U8 = 2;

  public static final int INDEX_V = 2;

  public static final int INDEX_V0 = 10;

  public static final int INDEX_V2 = 0;

  public static final int INDEX_V3 = 4;

  public static final int INDEX_V5 = 4;

  public static final int INDEX_V6 = 14;

  public static final int INDEX_V7 = 22;

  public static final int INDEX_W = 3;

  public static final int INDEX_W0 = 11;

  public static final int INDEX_W2 = 1;

  public static final int INDEX_W3 = 5;

  public static final int INDEX_W5 = 5;

  public static final int INDEX_W6 = 15;

  public static final int INDEX_W7 = 23;

  public static final int INDEX_X = 4;

  public static final int INDEX_X0 = 12;

  public static final int INDEX_X2 = 2;

  public static final int INDEX_X3 = 6;

  public static final int INDEX_X5 = 6;

  public static final int INDEX_X6 = 16;

  public static final int INDEX_X7 = 24;

  public static final int INDEX_Y = 5;

  public static final int INDEX_Y0 = 13;

  public static final int INDEX_Y2 = 3;

  public static final int INDEX_Y3 = 7;

  public static final int INDEX_Y5 = 7;

  public static final int INDEX_Y6 = 17;

  public static final int INDEX_Y7 = 25;

  public static final int INDEX_Z = 6;

  public static final int INDEX_Z0 = 14;

  public static final int INDEX_Z3 = 8;

  public static final int INDEX_Z5 = 8;

  public static final int INDEX_Z6 = 18;

  public static final int INDEX_Z7 = 26;

  public static final int INDEX_a0 = 7;

  public static final int INDEX_a1 = 15;

  public static final int INDEX_a4 = 9;

  public static final int INDEX_a6 = 9;

  public static final int INDEX_a7 = 19;

  public static final int INDEX_a8 = 27;

  public static final int INDEX_b0 = 8;

  public static final int INDEX_b1 = 16;

  public static final int INDEX_b2 = 0;

  public static final int INDEX_b3 = 0;

  public static final int INDEX_b7 = 20;

  public static final int INDEX_b8 = 28;

  public static final int INDEX_c1 = 17;

  public static final int INDEX_c2 = 1;

  public static final int INDEX_c3 = 1;

  public static final int INDEX_c4 = 0;

  public static final int INDEX_c7 = 21;

  public static final int INDEX_c8 = 29;

  public static final int INDEX_d1 = 18;

  public static final int INDEX_d3 = 2;

  public static final int INDEX_d4 = 1;

  public static final int INDEX_d6 = 2;

  public static final int INDEX_d7 = 22;

  public static final int INDEX_d8 = 30;

  public static final int INDEX_e0 = 0;

  public static final int INDEX_e1 = 19;

  public static final int INDEX_e2 = 0;

  public static final int INDEX_e3 = 3;

  public static final int INDEX_e4 = 2;

  public static final int INDEX_e6 = 3;

  public static final int INDEX_e7 = 23;

  public static final int INDEX_e8 = 31;

  public static final int INDEX_f0 = 1;

  public static final int INDEX_f1 = 20;

  public static final int INDEX_f2 = 1;

  public static final int INDEX_f3 = 4;

  public static final int INDEX_f4 = 3;

  public static final int INDEX_f5 = 0;

  public static final int INDEX_f6 = 4;

  public static final int INDEX_f7 = 24;

  public static final int INDEX_f8 = 32;

  public static final int INDEX_g0 = 2;

  public static final int INDEX_g1 = 21;

  public static final int INDEX_g2 = 2;

  public static final int INDEX_g3 = 5;

  public static final int INDEX_g4 = 4;

  public static final int INDEX_g5 = 1;

  public static final int INDEX_g6 = 5;

  public static final int INDEX_g7 = 25;

  public static final int INDEX_g8 = 33;

  public static final int INDEX_h1 = 22;

  public static final int INDEX_h2 = 3;

  public static final int INDEX_h4 = 5;

  public static final int INDEX_h5 = 2;

  public static final int INDEX_h6 = 6;

  public static final int INDEX_h7 = 26;

  public static final int INDEX_h8 = 34;

  public static final int INDEX_i0 = 0;

  public static final int INDEX_i1 = 23;

  public static final int INDEX_i2 = 4;

  public static final int INDEX_i3 = 0;

  public static final int INDEX_i4 = 6;

  public static final int INDEX_i5 = 3;

  public static final int INDEX_i8 = 35;

  public static final int INDEX_j0 = 1;

  public static final int INDEX_j1 = 24;

  public static final int INDEX_j2 = 5;

  public static final int INDEX_j3 = 1;

  public static final int INDEX_j4 = 7;

  public static final int INDEX_j5 = 4;

  public static final int INDEX_j7 = 0;

  public static final int INDEX_j8 = 36;

  public static final int INDEX_k0 = 2;

  public static final int INDEX_k1 = 25;

  public static final int INDEX_k2 = 6;

  public static final int INDEX_k3 = 2;

  /**
   * The lowercase-4 values step 6 and 7 just above, then jump here to 11. Positions 8, 9 and 10
   * have no constant in this series.
   */
  public static final int INDEX_k4 = 11;

  public static final int INDEX_k7 = 1;

  public static final int INDEX_k8 = 37;

  public static final int INDEX_l0 = 3;

  public static final int INDEX_l1 = 26;

  public static final int INDEX_l2 = 7;

  public static final int INDEX_l3 = 3;

  public static final int INDEX_l4 = 12;

  public static final int INDEX_l5 = 0;

  public static final int INDEX_l6 = 0;

  public static final int INDEX_l7 = 2;

  public static final int INDEX_l8 = 38;

  public static final int INDEX_m0 = 4;

  public static final int INDEX_m1 = 27;

  public static final int INDEX_m2 = 8;

  public static final int INDEX_m3 = 4;

  public static final int INDEX_m5 = 1;

  public static final int INDEX_m6 = 1;

  public static final int INDEX_m7 = 3;

  public static final int INDEX_m8 = 39;

  /**
   * Lowercase single-letter constants come in short zero-based runs: n, o, p take 0, 1, 2, and x,
   * y, z take 0, 1, 2 again. Equal values across these runs select the same entry only within one
   * array.
   */
  public static final int INDEX_n = 0;

  public static final int INDEX_n0 = 5;

  public static final int INDEX_n1 = 28;

  public static final int INDEX_n2 = 9;

  public static final int INDEX_n3 = 5;

  public static final int INDEX_n4 = 0;

  public static final int INDEX_n5 = 2;

  public static final int INDEX_n6 = 2;

  public static final int INDEX_n7 = 4;

  public static final int INDEX_n8 = 40;

  public static final int INDEX_o = 1;

  public static final int INDEX_o0 = 6;

  public static final int INDEX_o1 = 29;

  public static final int INDEX_o2 = 10;

  public static final int INDEX_o3 = 6;

  public static final int INDEX_o4 = 1;

  public static final int INDEX_o5 = 3;

  public static final int INDEX_o6 = 3;

  public static final int INDEX_o7 = 5;

  public static final int INDEX_o8 = 41;

  public static final int INDEX_p = 2;

  public static final int INDEX_p0 = 7;

  public static final int INDEX_p1 = 30;

  public static final int INDEX_p2 = 11;

  public static final int INDEX_p3 = 7;

  public static final int INDEX_p4 = 2;

  public static final int INDEX_p5 = 4;

  public static final int INDEX_p6 = 4;

  public static final int INDEX_p7 = 6;

  public static final int INDEX_p8 = 42;

  public static final int INDEX_q0 = 8;

  public static final int INDEX_q1 = 31;

  public static final int INDEX_q2 = 12;

  public static final int INDEX_q3 = 8;

  public static final int INDEX_q4 = 3;

  public static final int INDEX_q5 = 5;

  public static final int INDEX_q6 = 5;

  public static final int INDEX_q7 = 7;

  public static final int INDEX_q8 = 43;

  public static final int INDEX_r0 = 9;

  public static final int INDEX_r1 = 32;

  /**
   * The lowercase-2 values climb by one from 4 to 12 above, then resume here at 15. Positions 13
   * and 14 have no constant in this series.
   */
  public static final int INDEX_r2 = 15;

  public static final int INDEX_r3 = 9;

  public static final int INDEX_r4 = 4;

  public static final int INDEX_r5 = 6;

  public static final int INDEX_r6 = 6;

  public static final int INDEX_r7 = 8;

  public static final int INDEX_r8 = 44;

  public static final int INDEX_s0 = 10;

  public static final int INDEX_s1 = 33;

  public static final int INDEX_s2 = 16;

  public static final int INDEX_s3 = 10;

  public static final int INDEX_s4 = 6;

  public static final int INDEX_s5 = 7;

  public static final int INDEX_s6 = 7;

  public static final int INDEX_s7 = 9;

  public static final int INDEX_s8 = 45;

  public static final int INDEX_t0 = 11;

  public static final int INDEX_t1 = 34;

  public static final int INDEX_t3 = 11;

  public static final int INDEX_t4 = 7;

  public static final int INDEX_t5 = 8;

  public static final int INDEX_t6 = 8;

  public static final int INDEX_t7 = 10;

  public static final int INDEX_t8 = 46;

  public static final int INDEX_u0 = 12;

  public static final int INDEX_u1 = 35;

  public static final int INDEX_u2 = 0;

  public static final int INDEX_u3 = 12;

  public static final int INDEX_u4 = 8;

  public static final int INDEX_u5 = 9;

  public static final int INDEX_u6 = 9;

  /**
   * The lowercase-7 values run 8, 9, 10, then 12 here, then 14 for v7. Positions 11 and 13 are
   * skipped in this series.
   */
  public static final int INDEX_u7 = 12;

  public static final int INDEX_u8 = 47;

  public static final int INDEX_v0 = 13;

  public static final int INDEX_v1 = 36;

  public static final int INDEX_v3 = 13;

  public static final int INDEX_v4 = 9;

  public static final int INDEX_v5 = 10;

  public static final int INDEX_v7 = 14;

  public static final int INDEX_v8 = 48;

  public static final int INDEX_w0 = 14;

  public static final int INDEX_w1 = 37;

  public static final int INDEX_w3 = 14;

  public static final int INDEX_w4 = 10;

  public static final int INDEX_w5 = 11;

  public static final int INDEX_w8 = 49;

  public static final int INDEX_x = 0;

  public static final int INDEX_x0 = 15;

  /**
   * The lowercase-1 values climb by one from a1 = 15 to w1 = 37, then resume here at 39, skipping
   * 38. The value 38 does occur elsewhere in the file (l8), but in a different series.
   */
  public static final int INDEX_x1 = 39;

  public static final int INDEX_x3 = 15;

  public static final int INDEX_x5 = 12;

  public static final int INDEX_x7 = 0;

  public static final int INDEX_x8 = 50;

  public static final int INDEX_y = 1;

  public static final int INDEX_y0 = 16;

  public static final int INDEX_y1 = 40;

  public static final int INDEX_y3 = 16;

  public static final int INDEX_y5 = 13;

  public static final int INDEX_y8 = 51;

  public static final int INDEX_z = 2;

  public static final int INDEX_z0 = 17;

  public static final int INDEX_z1 = 41;

  public static final int INDEX_z2 = 0;

  /**
   * The lowercase-3 values run 0 to 5, restart at 0 with i3 and climb to 16 at y3, then jump here
   * to 19. Positions 17 and 18 have no constant in this series.
   */
  public static final int INDEX_z3 = 19;

  public static final int INDEX_z7 = 0;

  public static final int INDEX_z8 = 52;

  /**
   * Each STYLEABLE field is an ordered list of ids, and an INDEX value selects one entry by
   * position. An array field is not a compile-time constant, so callers read it from this class at
   * run time and see edits here without recompiling, unlike the INDEX ints. This set has 29
   * entries (valid positions 0 to 28) in ascending order. Inserting an id in order shifts every
   * later entry up by one.
   */
  public static final int[] STYLEABLE_a = {2130968647, 2130968654, 2130968655, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130969001, 2130969028, 2130969029, 2130969062, 2130969194, 2130969202, 2130969208, 2130969209, 2130969213, 2130969228, 2130969252, 2130969374, 2130969515, 2130969569, 2130969586, 2130969587, 2130969735, 2130969739, 2130969865, 2130969879};

  /**
   * A single entry, so 0 is its only valid position. The same id is also the first entry of
   * STYLEABLE_V1, STYLEABLE_P2 and STYLEABLE_A5, which is why position 0 in those longer sets
   * reads the same value.
   */
  public static final int[] STYLEABLE_b = {16842931};

  /**
   * A single entry. The same id is entry 0 of STYLEABLE_H0 but entry 11 of STYLEABLE_Q1, which
   * shows how one id can take different positions in different sets.
   */
  public static final int[] STYLEABLE_c = {16843071};

  /**
   * Empty: its length is 0, so a loop over it runs zero times and any positional read, even at 0,
   * throws ArrayIndexOutOfBoundsException.
   */
  public static final int[] STYLEABLE_d = {};

  /**
   * Positions 0 and 1 hold the same ids as positions 0 and 1 of STYLEABLE_a. Position 2 differs,
   * though: 2130968813 here against 2130968655 there. Equal leading entries do not make the sets
   * interchangeable past that point.
   */
  public static final int[] STYLEABLE_e = {2130968647, 2130968654, 2130968813, 2130969194, 2130969739, 2130969879};

  public static final int[] STYLEABLE_f = {2130969093, 2130969234};

  /**
   * Eight entries in ascending order. The one smaller-valued id comes first, at position 0, and
   * the seven larger ids follow at 1 to 7.
   */
  public static final int[] STYLEABLE_g = {16842994, 2130968726, 2130968729, 2130969362, 2130969363, 2130969511, 2130969680, 2130969688};

  /**
   * Same six ids in the same order as STYLEABLE_x6. Each array initializer creates its own array
   * object, so the two fields are not == to each other even though Arrays.equals on them returns
   * true.
   */
  public static final int[] STYLEABLE_h = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

  /**
   * The id 16843161 sits at position 1 here but at position 0 in STYLEABLE_j and STYLEABLE_y6. A
   * position that reads it from one of these sets reads a different id from another.
   */
  public static final int[] STYLEABLE_i = {16842960, 16843161};

  public static final int[] STYLEABLE_j = {16843161, 16843849, 16843850, 16843851};

  public static final int[] STYLEABLE_k = {16842964, 16843919, 16844096, 2130969062, 2130969094, 2130969351, 2130969352, 2130969353, 2130969724};

  public static final int[] STYLEABLE_l = {2130969715, 2130969716, 2130969720, 2130969721};

  public static final int[] STYLEABLE_m = {2130969348, 2130969349, 2130969350};

  /**
   * Also empty. Like STYLEABLE_d, it yields no entries and rejects every index.
   */
  public static final int[] STYLEABLE_q = {};

  public static final int[] STYLEABLE_r = {16843033, 2130969703, 2130969862, 2130969863};

  public static final int[] STYLEABLE_s = {16843074, 2130969856, 2130969857, 2130969858};

  public static final int[] STYLEABLE_t = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

  /**
   * 22 entries, valid positions 0 to 21. Its last four ids (2130969165, 2130969174, 2130969789,
   * 2130969838) also end STYLEABLE_i7. Here they sit at positions 16, 17, 20 and 21; there they
   * sit at 12, 13, 14 and 15.
   */
  public static final int[] STYLEABLE_u = {16842804, 2130968641, 2130968642, 2130968643, 2130968644, 2130968645, 2130969041, 2130969042, 2130969043, 2130969044, 2130969046, 2130969047, 2130969048, 2130969049, 2130969066, 2130969128, 2130969165, 2130969174, 2130969279, 2130969355, 2130969789, 2130969838};

  /**
   * Well over 100 entries in ascending order. Any of the file's positions, up to the largest value
   * 71, falls inside it.
   */
  public static final int[] STYLEABLE_v = {16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968612, 2130968615, 2130968616, 2130968617, 2130968618, 2130968638, 2130968699, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968731, 2130968732, 2130968757, 2130968768, 2130968826, 2130968827, 2130968828, 2130968830, 2130968831, 2130968832, 2130968833, 2130968858, 2130968860, 2130968882, 2130968971, 2130969019, 2130969024, 2130969025, 2130969031, 2130969036, 2130969053, 2130969054, 2130969058, 2130969059, 2130969061, 2130969208, 2130969226, 2130969358, 2130969359, 2130969360, 2130969361, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969545, 2130969546, 2130969547, 2130969568, 2130969570, 2130969591, 2130969594, 2130969595, 2130969596, 2130969627, 2130969630, 2130969632, 2130969633, 2130969700, 2130969701, 2130969751, 2130969812, 2130969814, 2130969815, 2130969816, 2130969818, 2130969819, 2130969820, 2130969821, 2130969827, 2130969828, 2130969882, 2130969883, 2130969885, 2130969886, 2130969950, 2130969960, 2130969961, 2130969962, 2130969963, 2130969964, 2130969965, 2130969966, 2130969967, 2130969968, 2130969969};

  public static final int[] STYLEABLE_w = {2130968648, 2130968658, 2130968659, 2130968660, 2130968661, 2130968662, 2130968664, 2130968665, 2130968666, 2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130968672, 2130969210, 2130969211, 2130969450, 2130969522, 2130969524, 2130969948, 2130969949};

  public static final int[] STYLEABLE_T = {16843065, 2130969199, 2130969229, 2130969463, 2130969672, 2130969674, 2130969894, 2130969897, 2130969902};

  public static final int[] STYLEABLE_c0 = {2130968613, 2130968656, 2130969062, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969203, 2130969458, 2130969514, 2130969538, 2130969540, 2130969541, 2130969602};

  public static final int[] STYLEABLE_d0 = {16843072, 2130968947, 2130969246};

  /**
   * Shares its first five entries, positions 0 to 4, with STYLEABLE_c6. The two sets diverge at
   * position 5, which holds 2130968680 here and 2130968973 in STYLEABLE_c6.
   */
  public static final int[] STYLEABLE_h0 = {16843039, 16843040, 16843840, 2130968656, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968685, 2130968686, 2130968687, 2130968688, 2130969182, 2130969399, 2130969400, 2130969401, 2130969538, 2130969540, 2130969541, 2130969544, 2130969638, 2130969646, 2130969671};

  public static final int[] STYLEABLE_F0 = {2130968622};

  public static final int[] STYLEABLE_G0 = {2130969590, 2130969669};

  /**
   * Positions 8 to 12 hold 2130968962, 963, 965, 966 and 968. STYLEABLE_b6 contains the same five
   * ids at positions 0, 1, 3, 4 and 6, with 964 and 967 placed between them, so none of these five
   * positions carries over.
   */
  public static final int[] STYLEABLE_H0 = {16843071, 16843072, 2130968743, 2130968744, 2130968745, 2130968747, 2130968748, 2130968749, 2130968962, 2130968963, 2130968965, 2130968966, 2130968968};

  public static final int[] STYLEABLE_J0 = {16843016, 2130968754, 2130968755, 2130968756};

  /**
   * 42 entries, valid positions 0 to 41. A position of 42 or more read against this set throws.
   */
  public static final int[] STYLEABLE_K0 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968760, 2130968761, 2130968765, 2130968766, 2130968769, 2130968770, 2130968771, 2130968773, 2130968774, 2130968775, 2130968776, 2130968777, 2130968778, 2130968779, 2130968784, 2130968785, 2130968786, 2130968788, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130969080, 2130969200, 2130969214, 2130969219, 2130969604, 2130969638, 2130969646, 2130969676, 2130969829, 2130969839};

  public static final int[] STYLEABLE_A1 = {2130968759, 2130968780, 2130968781, 2130968782, 2130969634, 2130969689, 2130969691};

  public static final int[] STYLEABLE_B1 = {2130969230, 2130969232, 2130969233};

  public static final int[] STYLEABLE_F1 = {2130968802, 2130968805};

  public static final int[] STYLEABLE_I1 = {2130968803, 2130969430, 2130969635};

  public static final int[] STYLEABLE_M1 = {2130968817, 2130968818, 2130968819, 2130968969, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969111, 2130969176, 2130969453, 2130969621, 2130969623, 2130969725, 2130969865, 2130969867, 2130969868, 2130969875, 2130969878, 2130969881};

  public static final int[] STYLEABLE_N1 = {2130969292, 2130969293};

  public static final int[] STYLEABLE_O1 = {16843173, 16843551, 16844359, 2130968623, 2130969275};

  public static final int[] STYLEABLE_P1 = {16843015, 2130968723, 2130968733, 2130968734};

  /**
   * Compared with STYLEABLE_T1, this set lacks the two ids 16843189 and 16843190 after position
   * 12. Everything after that point sits two places earlier here: for example, 16843551 is at
   * position 13 here and at position 15 in STYLEABLE_T1.
   */
  public static final int[] STYLEABLE_Q1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968629, 2130968674, 2130968675, 2130968676, 2130968752, 2130968951, 2130968952, 2130969040, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969505, 2130969506, 2130969553, 2130969562, 2130969906, 2130969908, 2130969951};

  public static final int[] STYLEABLE_R1 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130968674, 2130968675, 2130968676, 2130968752, 2130968948, 2130968951, 2130968952, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969286, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969347};

  public static final int[] STYLEABLE_S1 = {2130968954, 2130969566};

  /**
   * Extra entries at positions 13, 14 and later (including 2130969017) move the shared ids further
   * along than in STYLEABLE_Q1. Its final entry is 2130969908, while STYLEABLE_Q1 continues past
   * it with 2130969951.
   */
  public static final int[] STYLEABLE_T1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968629, 2130968674, 2130968675, 2130968676, 2130968752, 2130968951, 2130968952, 2130969017, 2130969040, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969505, 2130969506, 2130969553, 2130969562, 2130969906, 2130969908};

  public static final int[] STYLEABLE_U1 = {2130969274, 2130969723};

  public static final int[] STYLEABLE_V1 = {16842931, 2130969289, 2130969290, 2130969291, 2130969336, 2130969345, 2130969346};

  public static final int[] STYLEABLE_W1 = {2130968637, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969002, 2130969003};

  public static final int[] STYLEABLE_X1 = {2130968634, 2130968635, 2130968673, 2130968825, 2130969045, 2130969181, 2130969699, 2130969841};

  /**
   * A single id, 2130969062, that recurs across many sets at different positions. Worked example:
   * it is entry 12 of STYLEABLE_a, 3 of STYLEABLE_k, 1 of STYLEABLE_Z1, 4 of STYLEABLE_d2 and 2 of
   * STYLEABLE_c0.
   */
  public static final int[] STYLEABLE_Y1 = {2130969062};

  public static final int[] STYLEABLE_Z1 = {2130968816, 2130969062, 2130969104, 2130969105, 2130969200, 2130969676, 2130969681};

  public static final int[] STYLEABLE_a2 = {2130968677, 2130968678};

  public static final int[] STYLEABLE_d2 = {16842766, 2130968656, 2130968657, 2130968698, 2130969062, 2130969080, 2130969119, 2130969120, 2130969200, 2130969212, 2130969452, 2130969585, 2130969604, 2130969638, 2130969646, 2130969676, 2130969941};

  /**
   * Equal to the first entry of STYLEABLE_a2, so position 0 reads the same id from both sets,
   * while position 1 exists only in STYLEABLE_a2.
   */
  public static final int[] STYLEABLE_t2 = {2130968677};

  public static final int[] STYLEABLE_v2 = {2130969263, 2130969356};

  public static final int[] STYLEABLE_w2 = {2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172};

  public static final int[] STYLEABLE_x2 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969164, 2130969173, 2130969174, 2130969175, 2130969913};

  public static final int[] STYLEABLE_y2 = {16843017, 16843264, 2130969178};

  public static final int[] STYLEABLE_C2 = {16842755, 16842960, 16842961};

  /**
   * Matches STYLEABLE_C2 with its middle id removed. As a result, 16842961 is at position 2 there
   * and at position 1 here.
   */
  public static final int[] STYLEABLE_D2 = {16842755, 16842961};

  public static final int[] STYLEABLE_E2 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

  public static final int[] STYLEABLE_F2 = {16843173, 16844052};

  public static final int[] STYLEABLE_G2 = {2130968625, 2130968717, 2130968970, 2130968991, 2130969536, 2130969617, 2130969618, 2130969619, 2130969953};

  public static final int[] STYLEABLE_H2 = {2130969399, 2130969400, 2130969401, 2130969538, 2130969540, 2130969541, 2130969544};

  public static final int[] STYLEABLE_I2 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968994, 2130969180, 2130969505, 2130969507, 2130969906, 2130969908};

  /**
   * Shares its first 16 entries (positions 0 to 15) with STYLEABLE_L2. From position 16 the tails
   * differ: here 16 holds 2130969955, while STYLEABLE_L2 puts 2130969954 at 16 and 2130969955 at
   * 17. A position above 15 is therefore not portable between the two.
   */
  public static final int[] STYLEABLE_J2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968994, 2130969180, 2130969505, 2130969507, 2130969906, 2130969908, 2130969955, 2130969956, 2130969957, 2130969958};

  public static final int[] STYLEABLE_K2 = {2130968994, 2130969040, 2130969180, 2130969272, 2130969507, 2130969553, 2130969556, 2130969557, 2130969558, 2130969559, 2130969692, 2130969906};

  public static final int[] STYLEABLE_L2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968994, 2130969180, 2130969505, 2130969507, 2130969906, 2130969908, 2130969954, 2130969955, 2130969956, 2130969957};

  public static final int[] STYLEABLE_M2 = {2130969180, 2130969507, 2130969508, 2130969509, 2130969525, 2130969527, 2130969528, 2130969910, 2130969911, 2130969912};

  /**
   * Ascending order. In the long run of consecutive ids, 2130969324 is followed directly by
   * 2130969326, and 2130969335 by 2130969337, so positions past each gap are one lower than a
   * count from the start of the run would suggest.
   */
  public static final int[] STYLEABLE_N2 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968674, 2130968675, 2130968676, 2130968752, 2130968951, 2130968952, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969451, 2130969455, 2130969462, 2130969466};

  public static final int[] STYLEABLE_O2 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969029, 2130969034, 2130969456, 2130969675};

  public static final int[] STYLEABLE_P2 = {16842931, 16842996, 16842997, 16843137};

  public static final int[] STYLEABLE_Q2 = {2130969227, 2130969231};

  public static final int[] STYLEABLE_T2 = {16843436, 16843437};

  public static final int[] STYLEABLE_U2 = {2130968649, 2130968650, 2130968651, 2130968652};

  public static final int[] STYLEABLE_Z2 = {2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407};

  public static final int[] STYLEABLE_a3 = {16843296, 16843916, 2130969684, 2130969685, 2130969686, 2130969687};

  public static final int[] STYLEABLE_h3 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968656, 2130968657, 2130968979, 2130969062, 2130969213, 2130969215, 2130969216, 2130969217, 2130969220, 2130969221, 2130969604, 2130969638, 2130969646, 2130969727, 2130969728, 2130969880};

  public static final int[] STYLEABLE_C3 = {16842766, 2130968758, 2130969634, 2130969691};

  public static final int[] STYLEABLE_H3 = {16843277, 2130969004, 2130969005, 2130969006, 2130969007, 2130969521, 2130969592, 2130969970, 2130969971, 2130969972};

  public static final int[] STYLEABLE_Q3 = {16843191, 16843192, 16843193, 16843194, 2130969244, 2130969256, 2130969257, 2130969264, 2130969265, 2130969269};

  public static final int[] STYLEABLE_b4 = {16843237, 2130968746, 2130968760, 2130968762, 2130968763, 2130968764, 2130968765, 2130969604, 2130969638, 2130969646, 2130969717, 2130969727, 2130969728};

  public static final int[] STYLEABLE_m4 = {16843015, 2130968723, 2130968725, 2130968727, 2130968728, 2130968733, 2130968751, 2130968767, 2130969083, 2130969090, 2130969943};

  public static final int[] STYLEABLE_x4 = {2130969718, 2130969719};

  public static final int[] STYLEABLE_y4 = {2130969030, 2130969032, 2130969033, 2130969035, 2130969280};

  public static final int[] STYLEABLE_z4 = {2130968733, 2130969943};

  /**
   * These two ids appear as a pair in many other sets. For example, they are the last two entries
   * of STYLEABLE_k6, at positions 8 and 9, while here they take positions 0 and 1.
   */
  public static final int[] STYLEABLE_C4 = {2130969638, 2130969646};

  public static final int[] STYLEABLE_F4 = {2130969844, 2130969845, 2130969846, 2130969898, 2130969899, 2130969900};

  public static final int[] STYLEABLE_G4 = {16843958, 16844159, 2130969355};

  /**
   * Differs from STYLEABLE_G4 only at position 0. Positions 1 and 2 hold the same two ids in both
   * sets.
   */
  public static final int[] STYLEABLE_K4 = {16842804, 16844159, 2130969355};

  public static final int[] STYLEABLE_O4 = {2130968804, 2130969273};

  public static final int[] STYLEABLE_P4 = {2130969375, 2130969377, 2130969514, 2130969736, 2130969866};

  public static final int[] STYLEABLE_V4 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

  public static final int[] STYLEABLE_W4 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609, 2130968611, 2130968624, 2130968955, 2130969220, 2130969221, 2130969523, 2130969673, 2130969888};

  public static final int[] STYLEABLE_X4 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969584, 2130969729};

  public static final int[] STYLEABLE_Y4 = {2130969467, 2130969468, 2130969469, 2130969470, 2130969471, 2130969472};

  public static final int[] STYLEABLE_Z4 = {2130968629, 2130969040, 2130969504, 2130969506, 2130969553, 2130969906};

  public static final int[] STYLEABLE_a5 = {2130969526, 2130969529};

  public static final int[] STYLEABLE_b5 = {2130968632, 2130968992, 2130969286, 2130969473, 2130969505, 2130969677};

  public static final int[] STYLEABLE_c5 = {2130969008, 2130969287};

  public static final int[] STYLEABLE_d5 = {2130969785, 2130969786, 2130969787};

  public static final int[] STYLEABLE_e5 = {16843093, 16843097, 16843173, 2130969398, 2130969638};

  public static final int[] STYLEABLE_k5 = {2130968656, 2130969062, 2130969242, 2130969243, 2130969248, 2130969249, 2130969253, 2130969254, 2130969255, 2130969267, 2130969268, 2130969269, 2130969278, 2130969457};

  public static final int[] STYLEABLE_z5 = {2130969193, 2130969251, 2130969459, 2130969538, 2130969544};

  public static final int[] STYLEABLE_A5 = {16842931, 16842964, 16842973, 16843039, 2130968701, 2130969032, 2130969033, 2130969051, 2130969062, 2130969193, 2130969243, 2130969245, 2130969247, 2130969248, 2130969249, 2130969250, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969266, 2130969269, 2130969270, 2130969457, 2130969638, 2130969646, 2130969730, 2130969731, 2130969732, 2130969733, 2130969889};

  public static final int[] STYLEABLE_B5 = {2130968801, 2130969784};

  public static final int[] STYLEABLE_C5 = {2130969037, 2130969038, 2130969039, 2130969354, 2130969447, 2130969454, 2130969510, 2130969519, 2130969530, 2130969890, 2130969891, 2130969892};

  public static final int[] STYLEABLE_D5 = {16843126, 16843465, 2130969535};

  public static final int[] STYLEABLE_E5 = {2130969714};

  public static final int[] STYLEABLE_F5 = {16842972, 16843551, 2130969325, 2130969505, 2130969951};

  public static final int[] STYLEABLE_G5 = {2130969430};

  public static final int[] STYLEABLE_I5 = {2130969464, 2130969946};

  public static final int[] STYLEABLE_J5 = {2130969537, 2130969543};

  public static final int[] STYLEABLE_K5 = {16842948, 16842987, 16842993, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969288, 2130969603, 2130969698, 2130969704};

  public static final int[] STYLEABLE_L5 = {2130969236};

  public static final int[] STYLEABLE_M5 = {2130968684};

  public static final int[] STYLEABLE_O5 = {16842804, 16843087, 16843088, 2130969009, 2130969011, 2130969062, 2130969177, 2130969201, 2130969514, 2130969727, 2130969728, 2130969864};

  public static final int[] STYLEABLE_P5 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968627, 2130968628, 2130968640, 2130968806, 2130968946, 2130969010, 2130969183, 2130969193, 2130969201, 2130969222, 2130969285, 2130969588, 2130969589, 2130969624, 2130969625, 2130969626, 2130969734, 2130969743, 2130969942, 2130969952};

  public static final int[] STYLEABLE_Q5 = {2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984};

  /**
   * Seven consecutive ids from 2130968962 to 2130968968 fill positions 0 to 6, followed by four
   * larger ids at 7 to 10.
   */
  public static final int[] STYLEABLE_b6 = {2130968962, 2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130969638, 2130969646, 2130969727, 2130969728};

  public static final int[] STYLEABLE_c6 = {16843039, 16843040, 16843840, 2130968656, 2130968679, 2130968973, 2130969638, 2130969646};

  public static final int[] STYLEABLE_i6 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969190, 2130969191, 2130969276, 2130969277, 2130969465, 2130969842, 2130969843, 2130969847, 2130969848, 2130969849, 2130969853, 2130969854, 2130969855, 2130969859, 2130969860, 2130969861, 2130969894, 2130969895, 2130969896, 2130969901};

  public static final int[] STYLEABLE_j6 = {2130969694, 2130969695, 2130969696};

  public static final int[] STYLEABLE_k6 = {16843039, 2130968610, 2130968630, 2130968653, 2130968656, 2130968657, 2130969062, 2130969448, 2130969638, 2130969646};

  public static final int[] STYLEABLE_v6 = {16842930, 16843126, 16843131, 16843362, 2130969569};

  public static final int[] STYLEABLE_w6 = {16842960, 2130968953};

  /**
   * Same contents as STYLEABLE_h but a separate array object. Each field is read independently of
   * the other.
   */
  public static final int[] STYLEABLE_x6 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

  public static final int[] STYLEABLE_y6 = {16843161};

  public static final int[] STYLEABLE_z6 = {2130969012};

  public static final int[] STYLEABLE_A6 = {16843044, 16843045, 16843074, 2130969679, 2130969702, 2130969747, 2130969748, 2130969752, 2130969850, 2130969851, 2130969852, 2130969893, 2130969903, 2130969904};

  public static final int[] STYLEABLE_B6 = {2130969943};

  public static final int[] STYLEABLE_C6 = {16842754, 16842994, 16843087};

  /**
   * 27 entries in ascending order but not contiguous: 2130969776 is followed by 2130969778, and
   * 2130969779 by 2130969781. Deriving a position by subtracting the first id from a later one
   * gives the wrong answer past either gap.
   */
  public static final int[] STYLEABLE_G6 = {2130969755, 2130969756, 2130969757, 2130969758, 2130969759, 2130969760, 2130969761, 2130969762, 2130969763, 2130969764, 2130969765, 2130969766, 2130969767, 2130969768, 2130969769, 2130969770, 2130969771, 2130969772, 2130969773, 2130969774, 2130969775, 2130969776, 2130969778, 2130969779, 2130969781, 2130969782, 2130969783};

  public static final int[] STYLEABLE_i7 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969165, 2130969174, 2130969789, 2130969838};

  public static final int[] STYLEABLE_w7 = {2130969833};

  /**
   * Exactly 72 entries, valid positions 0 to 71. The file's largest position, 71, lands on its
   * last id, 2130969742.
   */
  public static final int[] STYLEABLE_y7 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969091, 2130969092, 2130969095, 2130969195, 2130969196, 2130969197, 2130969198, 2130969204, 2130969205, 2130969206, 2130969207, 2130969548, 2130969549, 2130969550, 2130969551, 2130969552, 2130969563, 2130969564, 2130969565, 2130969581, 2130969582, 2130969583, 2130969638, 2130969646, 2130969707, 2130969708, 2130969709, 2130969710, 2130969711, 2130969712, 2130969713, 2130969740, 2130969741, 2130969742};

  public static final int[] STYLEABLE_R8 = {16842804, 2130969078, 2130969079};

  /**
   * The ids 2130968956 to 2130968961 occupy positions 5 to 10 here and positions 3 to 8 in
   * STYLEABLE_a, a shift of two caused by the extra entries at 3 and 4 of this set.
   */
  public static final int[] STYLEABLE_V8 = {16842927, 16843072, 2130968724, 2130968814, 2130968815, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130969374, 2130969376, 2130969449, 2130969457, 2130969512, 2130969513, 2130969569, 2130969735, 2130969737, 2130969738, 2130969865, 2130969869, 2130969870, 2130969871, 2130969872, 2130969873, 2130969874, 2130969876, 2130969877};

  public static final int[] STYLEABLE_W8 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968656};

  /**
   * 11 entries, all below the larger-valued range used elsewhere. Valid positions are 0 to 10.
   */
  public static final int[] STYLEABLE_X8 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840};

  public static final int[] STYLEABLE_Y8 = {16842960, 2130968646, 2130968949, 2130968950, 2130969056, 2130969287, 2130969502, 2130969553, 2130969705, 2130969905, 2130969907};

  public static final int[] STYLEABLE_Z8 = {2130968953, 2130969598, 2130969599, 2130969600, 2130969601};

  public static final int[] STYLEABLE_a9 = {16842752, 16842970, 2130969539, 2130969542, 2130969840};

  public static final int[] STYLEABLE_b9 = {16842964, 2130968656, 2130968657};

  /**
   * A single entry, valid only at position 0. The same id is position 0 of STYLEABLE_Q1,
   * STYLEABLE_R1, STYLEABLE_T1 and STYLEABLE_N2.
   */
  public static final int[] STYLEABLE_c9 = {16842948};

  /**
   * Three entries, valid positions 0 to 2. Its first id, 16842960, is also entry 0 of STYLEABLE_w6
   * and STYLEABLE_Y8 but entry 1 of STYLEABLE_i.
   */
  public static final int[] STYLEABLE_d9 = {16842960, 16842994, 16842995};
}
