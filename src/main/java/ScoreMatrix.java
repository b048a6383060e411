/**
 * The IUB nucleotide codes and their overlap table. matrix[i][j] is 1 when codes i and j of seq
 * stand for at least one common base (T and U are the same base), so the A, C, G and T columns
 * of a row add up to the number of bases that its code stands for.
 */
public class ScoreMatrix
{
	/**
	 * A code's index in this string is its row and column in matrix, so the order must match the
	 * table's headers.
	 */
	public static final String seq = "ACGTUMRWSYKVHDBN";
	/**
	 * M and R share A, so matrix[5][6] is 1. M and K share no base, so matrix[5][10] is 0. The N
	 * row is all ones.
	 */
	public static final int[][] matrix = {
	/*		A	C	G	T	U	M	R	W	S	Y	K	V	H	D	B	N */
	/*A*/		{1, 0, 0, 0, 0, 1, 1, 1, 0, 0, 0, 1, 1, 1, 0, 1},
	/*C*/		{0, 1, 0, 0, 0, 1, 0, 0, 1, 1, 0, 1, 1, 0, 1, 1},
	/*G*/		{0, 0, 1, 0, 0, 0, 1, 0, 1, 0, 1, 1, 0, 1, 1, 1},
	/*T*/		{0, 0, 0, 1, 1, 0, 0, 1, 0, 1, 1, 0, 1, 1, 1, 1},
	/*U*/		{0, 0, 0, 1, 1, 0, 0, 1, 0, 1, 1, 0, 1, 1, 1, 1},
	/*M*/		{1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1},
	/*R*/		{1, 0, 1, 0, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1},
	/*W*/		{1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1},
	/*S*/		{0, 1, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1},
	/*Y*/		{0, 1, 0, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1},
	/*K*/		{0, 0, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
	/*V*/		{1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
	/*H*/		{1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
	/*D*/		{1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
	/*B*/		{0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
	/*N*/		{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1}};
}
