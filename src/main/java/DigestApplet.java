/*
 * Finds which restriction enzymes from a built-in table have recognition sites in a pasted DNA
 * sequence, and draws their names under the sequence as a text map. readEnzymes loads three
 * parallel lists (names, upper-cased sites, overhang strings) from one of three tables or from a
 * subset the user picks, while getcmatrix and init build the letter tables that isCutter and degen
 * read. go then runs the pipeline: getInput cleans the input area, findCutters keeps enzymes with
 * at least one hit that pass the cut-frequency filter, cutPositions marks each hit offset, write
 * stacks name labels into rows, and format wraps the result into blocks of numPerRow letters. The
 * two combo boxes rerun go when their choice changes, and the custom list runs it only once OK is
 * pressed.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.StringTokenizer;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class DigestApplet extends Applet
{
	/**
	 * Output area; go replaces its whole text with the formatted map, and Clear resets it to the
	 * heading.
	 */
	private TextArea ta;
	/**
	 * Input area; getInput strips the start prompt and everything before it, so the sequence can
	 * be pasted after the prompt.
	 */
	private TextArea ta0;
	private JButton bn = new JButton("Go");
	private JButton clear = new JButton("Clear");
	private JButton print = new JButton("Print");
	/**
	 * jcb_1 picks the enzyme table by index (emodes order, passed to readEnzymes as emode), and
	 * jcb0 picks the cut-frequency class that okcutters reads on every go.
	 */
	private JComboBox jcb_1, jcb0, jcb1;
	/**
	 * Parallel lists: entry i of enzymes, sites and ends describe one enzyme, so readEnzymes and
	 * ok rebuild all three together; findCutters, countSites and ok rely on that shared index.
	 */
	private VectorStr enzymes, sites, ends;
	private static int appletW = 850;
	private static int appletH = 700;
	/**
	 * Headings matching mode 0 and any other mode of findCutters(text, mode).
	 */
	private String[] modes = {"Unique Cutters", "No Cutters"};
	/**
	 * The position is the emode value: 0 and 1 load their own tables, 2 and 3 both load the
	 * largest table, and 3 also opens the picker frame.
	 */
	private String[] emodes = {"Commercial Frequent", "Commercial", "All", "Custom"};
	/**
	 * Initial input text; removeFirstLine searches for this exact string, so the prompt and that
	 * search stay in step through this one field.
	 */
	private final String start = "Paste (Ctrl-v or Apple-v) DNA sequence here:";
	/**
	 * Each row is a sequence letter followed by 16 values, one per site letter in toInd order; a 1
	 * means that site letter accepts that sequence letter. Row A has 1 under A, M, R, W, V, H, D
	 * and N. Rows T and U are identical, so a U in the input matches a site T. Row N has a 1 only
	 * under N, so an N in the input matches a site N and nothing else.
	 */
	private final String[] degCodes = { 
	//When caluclating the number of sites, there is one matrix especially made for these letters: 
	/*			A	C	G	T	U	M	R	W	S	Y	K	V	H	D	B	N */  
	
	/*A*/		"A\t1\t0\t0\t0\t0\t1\t1\t1\t0\t0\t0\t1\t1\t1\t0\t1",    
	/*C*/		"C\t0\t1\t0\t0\t0\t1\t0\t0\t1\t1\t0\t1\t1\t0\t1\t1",     
	/*G*/		"G\t0\t0\t1\t0\t0\t0\t1\t0\t1\t0\t1\t1\t0\t1\t1\t1",    
	/*T*/		"T\t0\t0\t0\t1\t1\t0\t0\t1\t0\t1\t1\t0\t1\t1\t1\t1",
	/*U*/		"U\t0\t0\t0\t1\t1\t0\t0\t1\t0\t1\t1\t0\t1\t1\t1\t1",
	/*M*/		"M\t0\t0\t0\t0\t0\t1\t0\t0\t0\t0\t0\t1\t1\t0\t0\t1",
	/*R*/		"R\t0\t0\t0\t0\t0\t0\t1\t0\t0\t0\t0\t1\t0\t1\t0\t1",
	/*W*/		"W\t0\t0\t0\t0\t0\t0\t0\t1\t0\t0\t0\t0\t1\t1\t0\t1",
	/*S*/		"S\t0\t0\t0\t0\t0\t0\t0\t0\t1\t0\t0\t1\t0\t0\t1\t1",
	/*Y*/		"Y\t0\t0\t0\t0\t0\t0\t0\t0\t0\t1\t0\t0\t1\t0\t1\t1",
	/*K*/		"K\t0\t0\t0\t0\t0\t0\t0\t0\t0\t0\t1\t0\t0\t1\t1\t1",
	/*V*/		"V\t0\t0\t0\t0\t0\t0\t0\t0\t0\t0\t0\t1\t0\t0\t0\t1",
	/*H*/		"H\t0\t0\t0\t0\t0\t0\t0\t0\t0\t0\t0\t0\t1\t0\t0\t1",
	/*D*/		"D\t0\t0\t0\t0\t0\t0\t0\t0\t0\t0\t0\t0\t0\t1\t0\t1",
	/*B*/		"B\t0\t0\t0\t0\t0\t0\t0\t0\t0\t0\t0\t0\t0\t0\t1\t1",
	/*N*/		"N\t0\t0\t0\t0\t0\t0\t0\t0\t0\t0\t0\t0\t0\t0\t0\t1"};
	/**
	 * The index order is what okcutters tests: 0 accepts every site, while 1 to 3 take a ratio
	 * 4^length/degeneracy below, equal to or above degMedLevel.
	 */
	private String[] freqs = {"All", "Frequent", "Intermediate", "Rare"};
	/**
	 * Filled in init as a symmetric copy of ScoreMatrix.matrix; degen reads its first four
	 * columns.
	 */
	int[][] matrix = new int[ScoreMatrix.seq.length()][ScoreMatrix.seq.length()];
	/**
	 * Filled by getcmatrix from degCodes; isCutter indexes it as [sequence letter][site letter].
	 */
	int[][] cmatrix = new int[ScoreMatrix.seq.length()][ScoreMatrix.seq.length()];
	/**
	 * The most label rows write builds under the sequence; a hit whose offset is already taken in
	 * every row gets no label. getMaxRows caps at the same value.
	 */
	private int maxRows = 15;
	/**
	 * Letters per printed block in format and per window in getMaxRows.
	 */
	private int numPerRow = 100;
	private JList listFrom, listTo;
	private DefaultListModel listFromModel, listToModel;
	private String selectedColumn;
	/**
	 * Static, so all instances share one picker frame; readEnzymes disposes the old frame before
	 * building another.
	 */
	static Frame setupframe;
	int tc;
	/**
	 * Equals 4^6, the dividing line okcutters uses between the Frequent, Intermediate and Rare
	 * classes.
	 */
	private final int degMedLevel = 4096; 
	
	private static DigestApplet _instance = null;
		
	/**
	 * Creates an instance on the first call and returns that same one afterwards; main and an
	 * applet host construct their own instances, which this method does not return.
	 */
	public static DigestApplet getDigestApplet(){
	if(_instance == null)
		_instance = new DigestApplet();
	return _instance;
	}
  
	/**
	 * Builds the window once: the enzyme table and cmatrix are loaded first, the controls and text
	 * areas are then added and wired, and matrix is copied last. The listeners use ta and ta0,
	 * which are assigned further down, so they rely on events arriving only after init returns.
	 */
	public void init()
		{
			//start by making the enzyme list vectors for emode 0:
			readEnzymes(0);
			// isCutter reads cmatrix on every go, so cmatrix must be filled before any control can
			// fire.
			getcmatrix();
			setSize(appletW, appletH);			
			setLayout(new BorderLayout());
			
			//A panel with the option boxes and the directly relevant buttons:
			JPanel panel = new JPanel();
			panel.add(new Label("Enzyme list"));
			jcb_1 = new JComboBox(emodes);
			panel.add(jcb_1);
			panel.add(new Label("Cut Frequency"));
			jcb0 = new JComboBox(freqs);
			panel.add(jcb0);
			panel.add(bn);
			panel.add(clear);
			panel.add(print);
			// Go runs the whole pipeline on the current input, with the enzyme lists and frequency
			// filter as they stand.
			bn.addActionListener(new ActionListener() 
			{
				public void actionPerformed(ActionEvent e) {
					go(); }
			});
			// Resets both areas to their starting text; the loaded enzyme lists are not touched.
			clear.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					ta.setText("Results:");
					ta0.setText(start);
				}
			});
			
			// Hands the current result text, as shown, to Print.
			print.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					new Print(ta.getText());
				}
			});
			// A JComboBox reports both the deselected and the newly selected item, and
			// getSelectedIndex already gives the new index for both events, so readEnzymes and go
			// can run twice per change; for Custom, the second readEnzymes disposes the frame made
			// by the first. Custom skips go here because its list only exists after OK.
			jcb_1.addItemListener(new ItemListener()
				{
					public void itemStateChanged(ItemEvent e)
					{
						int selected = jcb_1.getSelectedIndex();
						readEnzymes(selected);
						if (selected < 3)
							go();
					}
				});
			// Changing the frequency class reruns go on whatever lists are loaded, including a
			// custom subset.
			jcb0.addItemListener(new ItemListener()
				{
					public void itemStateChanged(ItemEvent e)
					{
						go();
					}
				});
				
			//Text areas for the sequence input and the results:
			ta0 = new TextArea(5, 50);
			ta0.setSize(200, 850);
			// BorderLayout places the input above, the control panel below and the results in the
			// centre, where they take the remaining space.
			add(ta0, "North");
			ta0.setText(start);
			add(panel, "South");
			ta = new TextArea(25, 50);
			ta.setText("Results:");
			ta.setSize(500, 850);
			add(ta, "Center");
			panel.setBackground(new Color(180, 190, 180));
			jcb0.setBackground(Color.white);
			jcb_1.setBackground(Color.white);
			bn.setBackground(Color.white);
			clear.setBackground(Color.white);
			print.setBackground(Color.white);
			// A fixed-width font gives each character one column, which the labels built by write
			// need in order to stand under their sequence letters.
			ta.setFont(new Font("Monospaced", Font.PLAIN, 11));
			//set up cutting site matrix:
			for (int i = 0; i < ScoreMatrix.seq.length(); i++)
				for (int j = 0; j <= i; j++)
				{
					// Only entries with j <= i are read from ScoreMatrix.matrix and then mirrored,
					// so matrix is symmetric whatever the other half of the source holds.
					matrix[i][j] = ScoreMatrix.matrix[i][j];
					matrix[j][i] = matrix[i][j];
				}
		}
		
	/**
	 * Replaces enzymes, sites and ends with fresh lists from the table chosen by emode (0, 1, or 2
	 * and above). The ' and _ marks stay in the stored sites and are stripped only where sites are
	 * matched. For emode 3 it also opens a picker frame over the full table; the loaded lists stay
	 * the full table until ok narrows them.
	 */
	public void readEnzymes(int emode) //emode refers to enzyme coverage.
		{
			enzymes = new VectorStr(500);
			sites = new VectorStr(500);
			ends = new VectorStr(500);
			
			// Each entry is a name and a site separated by one tab; within a site, ' and _ are the
			// two marks the ends loop reads, and lower-case letters are degenerate codes from
			// degCodes.
			String[] specs0 = {"AatII\tG_ACGT'C", "AccI\tGT'mk_AC",
			"AccIII\tT'CCGG_A", "Acc65I\tG'GTAC_C", "AflII\tC'TTAA_G",
			"AgeI\tA'CCGG_T", "AluI\tAG'CT", "Alw44I\tG'TGCA_C", "ApaI\tG_GGCC'C",
			"AvaI\tC'yCGr_G", "AvaII\tG'GwC_C", "BalI\tTGG'CCA", "BamHI\tG'GATC_C",
			"BanII\tG_rGCy'C", "BclI\tT'GATC_A", "BglI\tGCCn_nnn'nGGC", "BglII\tA'GATC_T",
			"BseAI\tT'CCGG_A", "BsmI\tGAATG_Cn'", "Bsp1286I\tG_dGCh'C", "BssHII\tG'CGCG_C",
			"BstEII\tG'GTnAC_C", "BstXI\tCCAn_nnnn'nTGG", "ClaI\tAT'CG_AT", "DdeI\tC'TnA_G",
			"DpnI\tGA'TC", "DraI\tTTT'AAA", "EaeI\ty'GGCC_r", "Eco47III\tAGC'GCT",
			"EcoO109I\trG'GnC_Cy", "EcoRI\tG'AATT_C", "EcoRII\t'CCwGG_", "EcoRV\tGAT'ATC",
			"FokI\tGGATGnnnnnnnnn'nnnn_", "HaeII\tr_GCGC'y", "HaeIII\tGG'CC", "HhaI\tG_CG'C",
			"HincII\tGTy'rAC", "HindIII\tA'AGCT_T", "HinfI\tG'AnT_C", "HpaI\tGTT'AAC",
			"HpaII\tC'CG_G", "KpnI\tG_GTAC'C", "Kpn2I\tT'CCGG_A", "MboI\t'GATC_",
			"MboII\tGAAGAnnnnnnn_n'", "MluI\tA'CGCG_T", "MspI\tC'CG_G", "NaeI\tGCC'GGC",
			"NarI\tGG'CG_CC", "NciI\tCC's_GG", "NcoI\tC'CATG_G", "NdeI\tCA'TA_TG",
			"NheI\tG'CTAG_C", "NotI\tGC'GGCC_GC", "NruI\tTCG'CGA", "NsiI\tA_TGCA'T",
			"PflMI\tCCAn_nnn'nTGG", "PstI\tC_TGCA'G", "PvuI\tCG_AT'CG", "PvuII\tCAG'CTG",
			"RsaI\tGT'AC", "SacI\tG_AGCT'C", "SacII\tCC_GC'GG", "SalI\tG'TCGA_C", 
			"Sau96I\tG'GnC_C", "Sau3AI\t'GATC_", "ScaI\tAGT'ACT", "ScrFI\tCC'n_GG",
			"SfiI\tGGCCn_nnn'nGGCC", "SmaI\tCCC'GGG", "SnaBI\tTAC'GTA", "SpeI\tA'CTAG_T",
			"SphI\tG_CATG'C", "SspI\tAAT'ATT", "SstI\tG_AGCT'C", "StuI\tAGG'CCT", "StyI\tC'CwwG_G",
			"SwaI\tATTT'AAAT", "TaqI\tT'CG_A", "Tth111I\tGACn'n_nGTC", "Van91I\tCCAn_nnn'nTGG",
			"XbaI\tT'CTAG_A", "XhoI\tC'TCGA_G"};
			// Some names occur twice with different sites, for example BaeI and BcgI; each becomes
			// its own entry, and ok keeps every entry whose name was chosen.
			String[] specs1 = {"AarI\tCACCTGC", "AatII\tG_ACGT'C", "AccI\tGT'mk_AC", "AccII\tCG'CG", "AccIII\tT'CCGG_A",
			"Acc65I\tG'GTAC_C", "AccB7I\tCCAn_nnn'nTGG", "AciI\tC'CG_C", "AclI\tAA'CG_TT", "AcsI\tr'AATT_y", "AcyI\tGr'CG_yC", "AdeI\tCAC_nnn'GTG",
			"AfaI\tGT'AC", "AfeI\tAGC'GCT", "AflII\tC'TTAA_G", "AflIII\tA'CryG_T", "AgeI\tA'CCGG_T", "AhdI\tGACnn_n'nnGTC",
			"AleI\tCACnn'nnGTG", "AloI\tGAACnnnnnnTCC", "AluI\tAG'CT", "AlwI\tGGATCnnnn'n_", "Alw21I\tG_wGCw'C", "Alw26I\tGTCTCn'nnnn_", "Alw44I\tG'TGCA_C", 
			"AlwNI\tCAG_nnn'CTG", "ApaI\tG_GGCC'C", "ApaLI\tG'TGCA_C", "ApoI\tr'AATT_y", "AscI\tGG'CGCG_CC", "AseI\tAT'TA_AT", 
			"AsiSI\tGCG_AT'CGC", "AspI\tGACn'n_nGTC", "AspEI\tGACnn_n'nnGTC", "AspHI\tG_wGCw'C",
			"AsuII\tTT'CG_AA", "AvaI\tC'yCGr_G", "AvaII\tG'GwC_C", "AviII\tTGC'GCA", "AvrII\tC'CTAG_G", "AxyI\tCC'TnA_GG", 
			"BaeI\tACnnnnGTAyCnnnnnnn_nnnnn'", "BaeI\tGrTACnnnnGTnnnnnnnnnn_nnnnn'", "BalI\tTGG'CCA", "BamHI\tG'GATC_C", "BanI\tG'GyrC_C",
			"BanII\tG_rGCy'C", "BbeI\tG_GCGC'C", "BbrPI\tCAC'GTG", "BbsI\tGAAGACnn'nnnn_", "BbuI\tG_CATG'C", "BbvI\tGCAGCnnnnnnnn'nnnn_", 
			"BbvCI\tCC'TCA_GC", "BccI\tCCATC", "BceAI\tACGGCnnnnnnnnnnnn'nn_", "BcgI\tCGAnnnnnnTGCnnnnnnnnnn_nn'", 
			"BcgI\tGCAnnnnnnTCGnnnnnnnnnn_nn'", "BciVI\tGTATCCnnnnn_n'", 
			"BclI\tT'GATC_A", "BcnI\tCC's_GG", "BcuI\tA'CTAG_T", "BfaI\tC'TA_G", "BfiI\tACTGGGnnnn_n'", "BfmI\tC'TryA_G", 
			"BfrI\tC'TTAA_G", "BfrBI\tATG'CAT", "BfuAI\tACCTGCnnnn'nnnn_", "BglI\tGCCn_nnn'nGGC", "BglII\tA'GATC_T", 
			"BlnI\tC'CTAG_G", "BlpI\tGC'TnA_GC", "Bme1580I\tG_kGCm'C", "BmgBI\tCAC'GTC", "BmrI\tACTGGG", "BmyI\tG_dGCh'C", 
			"BpiI\tGAAGACnn'nnnn_", "BplI\tGAGnnnnnCTCnnnnnnnn_nnnnn'", "BplI\tGAGnnnnnCTCnnnnnnnn_nnnnn'",
			"BpmI\tCTGGAGnnnnnnnnnnnnnn_nn'", "Bpu10I\tCC'TnA_GC", "Bpu1102I\tGC'TnA_GC", "BpuAI\tGAAGACnn'nnnn_", 
			"BpuEI\tCTTGAGnnnnnnnnnnnnnn_nn'",
			"BsaI\tGGTCTCn'nnnn_", "BsaAI\tyAC'GTr", "BsaBI\tGATnn'nnATC", "BsaHI\tGr'CG_yC", "BsaJI\tC'CnnG_G", "BsaMI\tGAATG_Cn'",
			"BsaWI\tw'CCGG_w", "BsaXI\tACnnnnnCTCC", "BseAI\tT'CCGG_A", "BseBI\tCC'w_GG",
			"BseCI\tAT'CG_AT", "BseDI\tC'CnnG_G", "BseGI\tGGATG_nn'", "BseLI\tCCnn_nnn'nnGG",
			"BseMI\tGCAATG_nn'", "BseMII\tCTCAGnnnnnnnn_nn'", "BseNI\tACTG_Gn'", "BseRI\tGAGGAGnnnnnnnn_nn'",
			"BseSI\tGkGCmC", "BseYI\tC'CCAG_C", "BsgI\tGTGCAGnnnnnnnnnnnnnn_nn'", 
			"Bsh1236I\tCG'CG", "Bsh1285I\tCG_ry'CG", "BshFI\tGG'CC", "BshNI\tG'GyrC_C", "BsiEI\tCG_ry'CG",
			"BsiHKAI\tG_wGCw'C", "BsiSI\tC'CG_G", "BsiWI\tC'GTAC_G", "BsiYI\tCCnn_nnn'nnGG", "BslI\tCCnn_nnn'nnGG",
			"BsmI\tGAATG_Cn'", "BsmAI\tGTCTCn'nnnn_", "BsmBI\tCGTCTCn'nnnn_", "BsmFI\tGGGACnnnnnnnnnn'nnnn_",
			"BsoBI\tC'yCGr_G", "Bsp68I\tTCG'CGA", "Bsp119I\tTT'CG_AA",
			"Bsp120I\tG'GGCC_C", "Bsp143I\t'GATC_", "Bsp143II\tr_GCGC'y",
			"Bsp1286I\tG_dGCh'C", "Bsp1407I\tT'GTAC_A", "BspCNI\tCTCAGnnnnnnnn_nn'", "BspDI\tAT'CG_AT",
			"BspEI\tT'CCGG_A", "BspHI\tT'CATG_A", "BspLI\tGGn'nCC", "BspLU11I\tA'CATG_T",
			"BspMI\tACCTGCnnnn'nnnn_", "BspPI\tGGATCnnnn'n_",  "BspTI\tC'TTAA_G", 
			"BsrI\tACTG_Gn'", "BsrBI\tCCG'CTC", "BsrDI\tGCAATG_nn'", "BsrFI\tr'CCGG_y", "BsrGI\tT'GTAC_A",
			"BsrSI\tACTG_Gn'", "BssAI\tr'CCGG_y", "BssHII\tG'CGCG_C", "BssKI\t'CCnGG_", "BssSI\tC'ACGA_G",
			"Bst98I\tC'TTAA_G", "Bst1107I\tGTA'TAC", "BstAPI\tGCAn_nnn'nTGC", "BstBI\tTT'CG_AA", 
			"BstEII\tG'GTnAC_C", "BstF5I\tGGATG_nn'", "BstNI\tCC'w_GG", "BstOI\tCC'w_GG", 
			"BstUI\tCG'CG", "BstXI\tCCAn_nnnn'nTGG", "BstX2I\tr'GATC_y", "BstYI\tr'GATC_y",
			"BstZI\tC'GGCC_G", "BstZ17I\tGTA'TAC", "Bsu15I\tAT'CG_AT", "Bsu36I\tCC'TnA_GG", "BsuRI\tGG'CC",
			"BtsI\tGCAGTG", "Cac8I\tGCn'nGC", "CaiI\tCAG_nnn'CTG", "CelII\tGC'TnA_GC", "CfoI\tG_CG'C",
			"CfrI\ty'GGCC_r", "Cfr9I\tC'CCGG_G", "Cfr10I\tr'CCGG_y", "Cfr13I\tG'GnC_C", "Cfr42I\tCC_GC'GG",
			"ClaI\tAT'CG_AT", "CpoI\tCG'GwC_CG", "Csp6I\tG'TA_C", "Csp45I\tTT'CG_AA", "CspAI\tA'CCGG_T",
			"DdeI\tC'TnA_G", "DpnI\tGA'TC", "DpnII\t'GATC_", "DraI\tTTT'AAA", "DraII\trG'GnC_Cy", 
			"DraIII\tCAC_nnn'GTG", "DrdI\tGACnn_nn'nnGTC", "EaeI\ty'GGCC_r", "EagI\tC'GGCC_G", 
			"Eam1104I\tCTCTTCn'nnn_", "Eam1105I\tGACnn_n'nnGTC", 
			"EarI\tCTCTTCn'nnn_", "EciI\tTCCGCC", "Ecl136II\tGAG'CTC", "EclHKI\tGACnn_n'nnGTC", "EclXI\tC'GGCC_G",
			"Eco24I\tG_rGCy'C", "Eco31I\tGGTCTCn'nnnn_", "Eco32I\tGAT'ATC", "Eco47I\tG'GwC_C", 
			"Eco47III\tAGC'GCT", "Eco52I\tC'GGCC_G", "Eco57I\tCTGAAGnnnnnnnnnnnnnn_nn'", "Eco72I\tCAC'GTG",
			"Eco81I\tCC'TnA_GG", "Eco88I\tC'yCGr_G",
			"Eco91I\tG'GTnAC_C", "Eco105I\tTAC'GTA",
			"Eco130I\tC'CwwG_G", "Eco147I\tAGG'CCT",
			"EcoICRI\tGAG'CTC", "EcoNI\tCCTnn'n_nnAGG", "EcoO109I\trG'GnC_Cy", 
			"EcoRI\tG'AATT_C", "EcoRII\t'CCwGG_", "EcoRV\tGAT'ATC", "EcoT38I\tG_rGCy'C",
			"EheI\tGGC'GCC", "Esp3I\tCGTCTCn'nnnn_", "FauI\tCCCGCnnnn'nn_", 
			"FbaI\tT'GATC_A", "FnuDII\tCG'CG", "Fnu4HI\tGC'n_GC", "FokI\tGGATGnnnnnnnnn'nnnn_", 
			"FseI\tGG_CCGG'CC", "FspI\tTGC'GCA", "GsuI\tCTGGAGnnnnnnnnnnnnnn_nn'", 
			"HaeII\tr_GCGC'y", "HaeIII\tGG'CC", "HapII\tC'CG_G", "HgaI\tGACGCnnnnn'nnnnn_", "HgiAI\tG_wGCw'C",
			"HhaI\tG_CG'C", "Hin1I\tGr'CG_yC", "Hin6I\tG'CG_C", "HinP1I\tG'CG_C", "HincII\tGTy'rAC",
			"HindII\tGTy'rAC", "HindIII\tA'AGCT_T", "HinfI\tG'AnT_C", "HpaI\tGTT'AAC", "HpaII\tC'CG_G",
			"HphI\tGGTGAnnnnnnn_n'", "Hsp92I\tGr'CG_yC", "Hsp92II\t_CATG'", "ItaI\tGC'n_GC", 
			"KasI\tG'GCGC_C", "KpnI\tG_GTAC'C", "Kpn2I\tT'CCGG_A", "KspI\tCC_GC'GG", 
			"Ksp632I\tCTCTTCn'nnn_", "KspAI\tGTT'AAC", 
			"MaeI\tC'TA_G", "MaeII\tA'CG_T", "MaeIII\t'GTnAC_", "MamI\tGATnn'nnATC", 
			"MbiI\tCCG'CTC", "MboI\t'GATC_", "MboII\tGAAGAnnnnnnn_n'", "MfeI\tC'AATT_G", 
			"MlsI\tTGG'CCA", "MluI\tA'CGCG_T", "MluNI\tTGG'CCA", "MmeI\tTCCrACnnnnnnnnnnnnnnnnnn_nn'", 
			"MnlI\tCCTCnnnnnn_n'", "Mph1103I\tA_TGCA'T", "MroI\tT'CCGG_A", 
			"MscI\tTGG'CCA", "MseI\tT'TA_A", "MslI\tCAynn'nnrTG", 
			"MspI\tC'CG_G", "MspA1I\tCmG'CkG", "MspCI\tC'TTAA_G", "MssI\tGTTT'AAAC", 
			"MunI\tC'AATT_G", "MvaI\tCC'w_GG", "Mva1269I\tGAATG_Cn'", 
			"MvnI\tCG'CG", "MwoI\tGCnn_nnn'nnGC", "NaeI\tGCC'GGC", "NarI\tGG'CG_CC", 
			"NciI\tCC's_GG", "NcoI\tC'CATG_G", "NdeI\tCA'TA_TG", "NdeII\t'GATC_", "NgoMIV\tG'CCGG_C", 
			"NheI\tG'CTAG_C", "NlaIII\t_CATG'", "NlaIV\tGGn'nCC", "NotI\tGC'GGCC_GC", "NruI\tTCG'CGA",
			"NsbI\tTGC'GCA", "NsiI\tA_TGCA'T", "NspI\tr_CATG'y", "NspV\tTT'CG_AA", 
			"PacI\tTTA_AT'TAA", "PaeI\tG_CATG'C", "PaeR7I\tC'TCGA_G", "PagI\tT'CATG_A",
			"PauI\tG'CGCG_C", "PciI\tA'CATG_T", "Pfl23II\tC'GTAC_G", "PflFI\tGACn'n_nGTC", "PflMI\tCCAn_nnn'nTGG", 
			"PinAI\tA'CCGG_T", "PleI\tGAGTCnnnn'n_", "PmaCI\tCAC'GTG", "PmeI\tGTTT'AAAC", "PmlI\tCAC'GTG", 
			"PpiI\tGAGnnnnnGTTC", "PpuMI\trG'GwC_Cy", "PshAI\tGACnn'nnGTC", "PsiI\tTTA'TAA", 
			"Psp5II\trG'GwC_Cy", "Psp1406I\tAA'CG_TT", "PspOMI\tG'GGCC_C", "PspPI\tG'GnC_C", 
			"PstI\tC_TGCA'G", "PsyI\tGACn'n_nGTC", "PvuI\tCG_AT'CG", "PvuII\tCAG'CTG", "RcaI\tT'CATG_A", 
			"RsaI\tGT'AC", "RsrII\tCG'GwC_CG", "SacI\tG_AGCT'C", "SacII\tCC_GC'GG", 
			"SalI\tG'TCGA_C", "SapI\tGCTCTTCn'nnn_", "Sau96I\tG'GnC_C", "Sau3AI\t'GATC_", 
			"SbfI\tCC_TGCA'GG", "ScaI\tAGT'ACT", "SchI\tGAGTCnnnnn'", "ScrFI\tCC'n_GG", 
			"SdaI\tCC_TGCA'GG", "SduI\tG_dGCh'C", "SexAI\tA'CCwGG_T", 
			"SfaNI\tGCATCnnnnn'nnnn_", "SfcI\tC'TryA_G", "SfiI\tGGCCn_nnn'nGGCC", "SfoI\tGGC'GCC", 
			"SfuI\tTT'CG_AA", "SgfI\tGCG_AT'CGC", "SgrAI\tCr'CCGG_yG", "SgrBI\tCC_GC'GG", 
			"SinI\tG'GwC_C", "SlaI\tC'TCGA_G", "SmaI\tCCC'GGG", "SmiI\tATTT'AAAT", 
			"SmlI\tC'TyrA_G", "SnaBI\tTAC'GTA", "SpeI\tA'CTAG_T", "SphI\tG_CATG'C", "SseBI\tAGG'CCT",
			"SspI\tAAT'ATT", "SspBI\tT'GTAC_A", "SstI\tG_AGCT'C", "SstII\tCC_GC'GG", "StuI\tAGG'CCT",
			"StyI\tC'CwwG_G", "SwaI\tATTT'AAAT", 
			"TaaI\tAC_n'GT", "TaiI\t_ACGT'", "TaqI\tT'CG_A", "TasI\t'AATT_", "TatI\tw'GTAC_w",  
			"TauI\tGCsGC", "TfiI\tG'AwT_C", "Tru1I\tT'TA_A", "Tru9I\tT'TA_A",
			"TseI\tG'CwG_C",
			"Tsp45I\t'GTsAC_", "Tsp509I\t'AATT_", "TspRI\t_nnCAsTGnn'", 
			"Tth111I\tGACn'n_nGTC", "TthHB8I\tT'CG_A", "Van91I\tCCAn_nnn'nTGG",
			"VspI\tAT'TA_AT", "XagI\tCCTnn'n_nnAGG", "XapI\tr'AATT_y", 
			"XbaI\tT'CTAG_A", "XcmI\tCCAnnnn_n'nnnnTGG", "XhoI\tC'TCGA_G", "XhoII\tr'GATC_y",
			"XmaI\tC'CCGG_G", "XmaIII\tC'GGCC_G", "XmaCI\tC'CCGG_G", "XmnI\tGAAnn'nnTTC"};
			// Loaded for both the All and the Custom choice.
			String[] specs2 = {"AarI\tCACCTGC", "AatI\tAGG'CCT", "AatII\tG_ACGT'C",
			"AauI\tT'GTAC_A", "AccI\tGT'mk_AC", "AccII\tCG'CG", "AccIII\tT'CCGG_A", 
			"Acc16I\tTGC'GCA", "Acc65I\tG'GTAC_C", "Acc113I\tAGT'ACT",
			"AccB1I\tG'GyrC_C", "AccB7I\tCCAn_nnn'nTGG", "AccBSI\tCCG'CTC", "AceIII\tCAGCTCnnnnnnn'nnnn_", 
			"AciI\tC'CG_C", "AclI\tAA'CG_TT", "AclNI\tA'CTAG_T", "AclWI\tGGATCnnnn'n_", 
			"AcsI\tr'AATT_y", "AcyI\tGr'CG_yC", "AdeI\tCAC_nnn'GTG",
			"AfaI\tGT'AC", "AfeI\tAGC'GCT", "AflII\tC'TTAA_G", "AflIII\tA'CryG_T", "AgeI\tA'CCGG_T",
			"AhaIII\tTTT'AAA", "AhdI\tGACnn_n'nnGTC", "AleI\tCACnn'nnGTG", "AloI\tGAACnnnnnnTCC", 
			"AluI\tAG'CT", "AlwI\tGGATCnnnn'n_", "Alw21I\tG_wGCw'C", "Alw26I\tGTCTCn'nnnn_", 
			"Alw44I\tG'TGCA_C", "AlwNI\tCAG_nnn'CTG", 
			"Ama87I\tC'yCGr_G", "AocI\tCC'TnA_GG", "Aor51HI\tAGC'GCT", 
			"ApaI\tG_GGCC'C", "ApaBI\tGCA_nnnnn'TGC", "ApaLI\tG'TGCA_C",
			"ApoI\tr'AATT_y", "AscI\tGG'CGCG_CC", 
			"AseI\tAT'TA_AT", "AsiAI\tA'CCGG_T", "AsiSI\tGCG_AT'CGC", "AsnI\tAT'TA_AT",
			"AspI\tGACn'n_nGTC", "Asp700I\tGAAnn'nnTTC", "Asp718I\tG'GTAC_C", 
			"AspEI\tGACnn_n'nnGTC", "AspHI\tG_wGCw'C", "AspLEI\tG_CG'C", "AspS9I\tG'GnC_C",
			"AsuI\tG'GnC_C", "AsuII\tTT'CG_AA", "AsuC2I\tCC's_GG", "AsuHPI\tGGTGAnnnnnnn_n'", 
			"AsuNHI\tG'CTAG_C", 
			"AvaI\tC'yCGr_G", "AvaII\tG'GwC_C", "AvaIII\tATGCAT", "AviII\tTGC'GCA", "AvrII\tC'CTAG_G", 
			"AxyI\tCC'TnA_GG", "BaeI\tACnnnnGTAyCnnnnnnn_nnnnn'", "BaeI\tGrTACnnnnGTnnnnnnnnnn_nnnnn'", 
			"BalI\tTGG'CCA", "BamHI\tG'GATC_C", "BanI\tG'GyrC_C", "BanII\tG_rGCy'C",
			"BanIII\tAT'CG_AT", "BbeI\tG_GCGC'C", "BbrPI\tCAC'GTG", "BbsI\tGAAGACnn'nnnn_", 
			"BbuI\tG_CATG'C", "BbvI\tGCAGCnnnnnnnn'nnnn_", 
			"BbvII\tGAAGACnn'nnnn_", "Bbv12I\tG_wGCw'C", "BbvCI\tCC'TCA_GC", "BccI\tCCATC", 
			"Bce83I\tCTTGAGnnnnnnnnnnnnnn_nn'", "BceAI\tACGGCnnnnnnnnnnnn'nn_", "BcefI\tACGGCnnnnnnnnnnnn'n_",
			"BcgI\tCGAnnnnnnTGCnnnnnnnnnn_nn'", "BcgI\tGCAnnnnnnTCGnnnnnnnnnn_nn'", 
			"BciVI\tGTATCCnnnnn_n'", 
			"BclI\tT'GATC_A", "BcnI\tCC's_GG", "BcoI\tC'yCGr_G", "BcuI\tA'CTAG_T", "BetI\tw'CCGG_w",
			"BfaI\tC'TA_G", "BfiI\tACTGGGnnnn_n'", "BfmI\tC'TryA_G", 
			"BfrI\tC'TTAA_G", "BfrBI\tATG'CAT", "BfuAI\tACCTGCnnnn'nnnn_", 
			"BglI\tGCCn_nnn'nGGC", "BglII\tA'GATC_T", 
			"BinI\tGGATCnnnn'n_", "BlnI\tC'CTAG_G", "BlpI\tGC'TnA_GC", 
			"Bme18I\tG'GwC_C", "Bme1580I\tG_kGCm'C", "BmgI\tGkGCCC", "BmgBI\tCAC'GTC", "BmrI\tACTGGG",
			"BmyI\tG_dGCh'C", "BpiI\tGAAGACnn'nnnn_", "BplI\tGAGnnnnnCTCnnnnnnnn_nnnnn'", 
			"BplI\tGAGnnnnnCTCnnnnnnnn_nnnnn'",
			"BpmI\tCTGGAGnnnnnnnnnnnnnn_nn'", "Bpu10I\tCC'TnA_GC", "Bpu14I\tTT'CG_AA", 
			"Bpu1102I\tGC'TnA_GC", "BpuAI\tGAAGACnn'nnnn_", 
			"BpuEI\tCTTGAGnnnnnnnnnnnnnn_nn'",
			"BsaI\tGGTCTCn'nnnn_", "Bsa29I\tAT'CG_AT", "BsaAI\tyAC'GTr", "BsaBI\tGATnn'nnATC", 
			"BsaHI\tGr'CG_yC", "BsaJI\tC'CnnG_G", "BsaMI\tGAATG_Cn'", "BsaOI\tCG_ry'CG", 
			"BsaWI\tw'CCGG_w", "BsaXI\tACnnnnnCTCC", "BsbI\tCAACAC", "BscI\tAT'CG_AT", 
			"Bsc4I\tCCnn_nnn'nnGG", "BscBI\tGGn'nCC", "BscCI\tGAATG_Cn'", "BscFI\t'GATC_", "BscGI\tCCCGT",
			"Bse1I\tACTG_Gn'", "Bse8I\tGATnn'nnATC", "Bse21I\tCC'TnA_GG", "Bse118I\tr'CCGG_y", 
			"Bse3DI\tGCAATG_nn'", "BseAI\tT'CCGG_A", "BseBI\tCC'w_GG", "BseCI\tAT'CG_AT", 
			"BseDI\tC'CnnG_G", "BseGI\tGGATG_nn'", "BseLI\tCCnn_nnn'nnGG", "BseMI\tGCAATG_nn'",
			"BseMII\tCTCAGnnnnnnnn_nn'", "BseNI\tACTG_Gn'", "BsePI\tG'CGCG_C", "BseRI\tGAGGAGnnnnnnnn_nn'", 
			"BseSI\tGkGCmC", "BseX3I\tC'GGCC_G", "BseYI\tC'CCAG_C", "BsgI\tGTGCAGnnnnnnnnnnnnnn_nn'", 
			"BshI\tGG'CC", "Bsh1236I\tCG'CG", "Bsh1285I\tCG_ry'CG", "Bsh1365I\tGATnn'nnATC",
			"BshFI\tGG'CC", "BshNI\tG'GyrC_C", "BsiI\tC'ACGA_G", "BsiBI\tGATnn'nnATC",
			"BsiCI\tTT'CG_AA", "BsiEI\tCG_ry'CG", "BsiHKAI\tG_wGCw'C", "BsiLI\tCC'w_GG", 
			"BsiMI\tT'CCGG_A", "BsiQI\tT'GATC_A", "BsiSI\tC'CG_G", "BsiWI\tC'GTAC_G", 
			"BsiXI\tAT'CG_AT", "BsiYI\tCCnn_nnn'nnGG", "BsiZI\tG'GnC_C", "BslI\tCCnn_nnn'nnGG", 
			"BsmI\tGAATG_Cn'", "BsmAI\tGTCTCn'nnnn_", "BsmBI\tCGTCTCn'nnnn_", "BsmFI\tGGGACnnnnnnnnnn'nnnn_",
			"BsoBI\tC'yCGr_G", "Bsp13I\tT'CCGG_A", "Bsp19I\tC'CATG_G",
			"Bsp24I\tGACnnnnnnTGGnnnnnnn_nnnnn'", "Bsp24I\tCCAnnnnnnGTCnnnnnnnn_nnnnn'",
			"Bsp68I\tTCG'CGA", "Bsp106I\tAT'CG_AT", "Bsp119I\tTT'CG_AA", 
			"Bsp120I\tG'GGCC_C", "Bsp143I\t'GATC_", "Bsp143II\tr_GCGC'y",
			"Bsp1286I\tG_dGCh'C", "Bsp1407I\tT'GTAC_A", "Bsp1720I\tGC'TnA_GC", "BspA2I\tC'CTAG_G",
			"BspCI\tCG_AT'CG", "BspCNI\tCTCAGnnnnnnnn_nn'", "BspDI\tAT'CG_AT", 
			"BspEI\tT'CCGG_A", "BspGI\tCTGGAC", "BspHI\tT'CATG_A", "BspLI\tGGn'nCC", "BspLU11I\tA'CATG_T",
			"BspMI\tACCTGCnnnn'nnnn_", "BspMII\tT'CCGG_A", "BspPI\tGGATCnnnn'n_", "BspTI\tC'TTAA_G", 
			"BspXI\tAT'CG_AT", "BsrI\tACTG_Gn'", "BsrBI\tCCG'CTC", "BsrBRI\tGATnn'nnATC",
			"BsrDI\tGCAATG_nn'", "BsrFI\tr'CCGG_y", "BsrGI\tT'GTAC_A", "BsrSI\tACTG_Gn'", 
			"BssAI\tr'CCGG_y", "BssECI\tC'CnnG_G", "BssHII\tG'CGCG_C", "BssKI\t'CCnGG_", "BssNAI\tGTA'TAC",
			"BssSI\tC'ACGA_G", "BssT1I\tC'CwwG_G", "Bst71I\tGCAGCnnnnnnnn'nnnn_",  
			"Bst98I\tC'TTAA_G", "Bst1107I\tGTA'TAC",
			"BstACI\tGr'CG_yC", "Bst2BI\tC'ACGA_G", "BstAPI\tGCAn_nnn'nTGC", "BstBI\tTT'CG_AA", 
			"BstBAI\tyAC'GTr", "Bst4CI\tAC_n'GT","BstDEI\tC'TnA_G", "BstDSI\tC'CryG_G", 
			"BstEII\tG'GTnAC_C", "BstF5I\tGGATG_nn'", "BstH2I\tr_GCGC'y",	"BstHPI\tGTT'AAC",
			"Bst2UI\tCC'w_GG", "BstMCI\tCG_ry'CG", "BstNI\tCC'w_GG", "BstNSI\tr_CATG'y",
			 "BstOI\tCC'w_GG", "BstPI\tG'GTnAC_C", "BstSFI\tC'TryA_G",
			"BstSNI\tTAC'GTA", "BstUI\tCG'CG", "BstXI\tCCAn_nnnn'nTGG", 
			"BstX2I\tr'GATC_y", "BstYI\tr'GATC_y", "BstZI\tC'GGCC_G", 
			"BstZ17I\tGTA'TAC", "Bsu6I\tCTCTTCn'nnn_", "Bsu15I\tAT'CG_AT", "Bsu36I\tCC'TnA_GG", "BsuRI\tGG'CC", 
			"BtrI\tCAC'GTC", "BtsI\tGCAGTG", "Cac8I\tGCn'nGC", "CaiI\tCAG_nnn'CTG", 
			"CauII\tCC's_GG", "CbiI\tTT'CG_AA", "CciNI\tGC'GGCC_GC", "CelII\tGC'TnA_GC", 
			"CfoI\tG_CG'C", "CfrI\ty'GGCC_r", "Cfr9I\tC'CCGG_G", 
			"Cfr10I\tr'CCGG_y", "Cfr13I\tG'GnC_C", "Cfr42I\tCC_GC'GG", "CjeI\tCCAnnnnnnGTnnnnnnnnn_nnnnnn'",
			"CjeI\tACnnnnnnTGGnnnnnnnn_nnnnnn'", "CjePI\tGAnnnnnnnTGGnnnnnnn_nnnnnn'",
			"CjePI\tCCAnnnnnnnTCnnnnnnnn_nnnnnn'",
			"ClaI\tAT'CG_AT", "CpoI\tCG'GwC_CG", "CspI\tCG'GwC_CG", "Csp6I\tG'TA_C",
			"Csp45I\tTT'CG_AA", "CspAI\tA'CCGG_T", "CviJI\trG'Cy",
			"CviRI\tTG'CA", "CvnI\tCC'TnA_GG", 
			"DdeI\tC'TnA_G", "DpnI\tGA'TC", "DpnII\t'GATC_", "DraI\tTTT'AAA", "DraII\trG'GnC_Cy", 
			"DraIII\tCAC_nnn'GTG", "DrdI\tGACnn_nn'nnGTC", "DrdII\tGAACCA", "DsaI\tC'CryG_G",
			"DseDI\tGACnn_nn'nnGTC", 
			"EaeI\ty'GGCC_r", "EagI\tC'GGCC_G", "Eam1104I\tCTCTTCn'nnn_", 
			"Eam1105I\tGACnn_n'nnGTC", "EarI\tCTCTTCn'nnn_", "EciI\tTCCGCC", "Ecl136II\tGAG'CTC", 
			"EclHKI\tGACnn_n'nnGTC",
			"EclXI\tC'GGCC_G", "Eco24I\tG_rGCy'C", "Eco31I\tGGTCTCn'nnnn_", "Eco32I\tGAT'ATC",
			"Eco47I\tG'GwC_C", "Eco47III\tAGC'GCT", "Eco52I\tC'GGCC_G", "Eco57I\tCTGAAGnnnnnnnnnnnnnn_nn'",
			"Eco64I\tG'GyrC_C", "Eco72I\tCAC'GTG", "Eco81I\tCC'TnA_GG", "Eco88I\tC'yCGr_G",
			"Eco91I\tG'GTnAC_C", "Eco105I\tTAC'GTA", "Eco130I\tC'CwwG_G", "Eco147I\tAGG'CCT",
			"EcoICRI\tGAG'CTC", "EcoNI\tCCTnn'n_nnAGG", "EcoO65I\tG'GTnAC_C", "EcoO109I\trG'GnC_Cy",
			"EcoRI\tG'AATT_C", "EcoRII\t'CCwGG_", "EcoRV\tGAT'ATC",
			"EcoT14I\tC'CwwG_G", "EcoT22I\tA_TGCA'T", "EcoT38I\tG_rGCy'C",
			"EgeI\tGGC'GCC", "EheI\tGGC'GCC", "ErhI\tC'CwwG_G", 
			"EspI\tGC'TnA_GC", "Esp3I\tCGTCTCn'nnnn_", "FauI\tCCCGCnnnn'nn_", 
			"FauNDI\tCA'TA_TG", "FbaI\tT'GATC_A", "FblI\tGT'mk_AC", "FinI\tGGGAC", "FnuDII\tCG'CG",
			"Fnu4HI\tGC'n_GC", "FokI\tGGATGnnnnnnnnn'nnnn_", "FriOI\tG_rGCy'C", 
			"FseI\tGG_CCGG'CC", "FspI\tTGC'GCA", "Fsp4HI\tGC'n_GC", "GdiII\tC'GGCC_r", 
			"GsuI\tCTGGAGnnnnnnnnnnnnnn_nn'", "HaeI\twGG'CCw", "HaeII\tr_GCGC'y", 
			"HaeIII\tGG'CC", "HaeIV\tGAynnnnnrTC", "HapII\tC'CG_G", "HgaI\tGACGCnnnnn'nnnnn_",
			"HgiAI\tG_wGCw'C", "HgiCI\tG'GyrC_C", "HgiEI\tG'GwC_C", "HgiEII\tACCnnnnnnGGT", 
			"HgiJII\tG_rGCy'C", "HhaI\tG_CG'C", "Hin1I\tGr'CG_yC", 
			"Hin4I\tGAbnnnnnvTC", "Hin6I\tG'CG_C", "HinP1I\tG'CG_C", "HincII\tGTy'rAC", 
			"HindII\tGTy'rAC", "HindIII\tA'AGCT_T", "HinfI\tG'AnT_C", "HpaI\tGTT'AAC", 
			"HpaII\tC'CG_G", "HphI\tGGTGAnnnnnnn_n'", 
			"Hpy178III\tTCnnGA","Hpy188IX\tTCnGA", "Hsp92I\tGr'CG_yC", "Hsp92II\t_CATG'",
			"HspAI\tG'CG_C", 
			"ItaI\tGC'n_GC", "KasI\tG'GCGC_C", "KpnI\tG_GTAC'C", "Kpn2I\tT'CCGG_A", "KspI\tCC_GC'GG",
			"Ksp22I\tT'GATC_A", "Ksp632I\tCTCTTCn'nnn_", "KspAI\tGTT'AAC", "Kzo9I\t'GATC_", 
			"LspI\tTT'CG_AA", 
			"MaeI\tC'TA_G", "MaeII\tA'CG_T", "MaeIII\t'GTnAC_", "MamI\tGATnn'nnATC", 
			"MbiI\tCCG'CTC", "MboI\t'GATC_", "MboII\tGAAGAnnnnnnn_n'", 
			"McrI\tCG_ry'CG", "MfeI\tC'AATT_G", "MflI\tr'GATC_y",
			"MlsI\tTGG'CCA", "MluI\tA'CGCG_T", "MluNI\tTGG'CCA", "Mly113I\tGG'CG_CC", 
			"MmeI\tTCCrACnnnnnnnnnnnnnnnnnn_nn'",
			"MnlI\tCCTCnnnnnn_n'", 
			"Mph1103I\tA_TGCA'T", "MroI\tT'CCGG_A", "MroNI\tG'CCGG_C", "MroXI\tGAAnn'nnTTC", 
			"MscI\tTGG'CCA", "MseI\tT'TA_A", "MslI\tCAynn'nnrTG", 
			"MspI\tC'CG_G", "Msp17I\tGr'CG_yC", "MspA1I\tCmG'CkG", "MspCI\tC'TTAA_G", "MspR9I\tCC'n_GG",  
			"MssI\tGTTT'AAAC", "MstI\tTGC'GCA", "MunI\tC'AATT_G", 
			"MvaI\tCC'w_GG", "Mva1269I\tGAATG_Cn'", "MvnI\tCG'CG", "MwoI\tGCnn_nnn'nnGC",
			"NaeI\tGCC'GGC", "NarI\tGG'CG_CC", "NciI\tCC's_GG", "NcoI\tC'CATG_G", 
			"NdeI\tCA'TA_TG", "NdeII\t'GATC_", "NgoAIV\tG'CCGG_C", "NgoGV\tGGnnCC",
			"NgoMIV\tG'CCGG_C", 
			"NheI\tG'CTAG_C", "NlaIII\t_CATG'", "NlaIV\tGGn'nCC", "NotI\tGC'GGCC_GC", 
			"NruI\tTCG'CGA", "NruGI\tGACnn_n'nnGTC", "NsbI\tTGC'GCA", "NsiI\tA_TGCA'T", 
			"NspI\tr_CATG'y", "NspV\tTT'CG_AA", "NspBII\tCmG'CkG",
			"PacI\tTTA_AT'TAA", "PaeI\tG_CATG'C", "PaeR7I\tC'TCGA_G", 
			"PagI\tT'CATG_A", "PalI\tGG'CC", "PauI\tG'CGCG_C", "PciI\tA'CATG_T", 
			"Pfl23II\tC'GTAC_G", "Pfl1108I\tTCGTAG", "PflFI\tGACn'n_nGTC", 
			"PflMI\tCCAn_nnn'nTGG", "PinAI\tA'CCGG_T", "PleI\tGAGTCnnnn'n_", "Ple19I\tCG_AT'CG",
			"PmaCI\tCAC'GTG", "PmeI\tGTTT'AAAC", "Pme55I\tAGG'CCT", "PmlI\tCAC'GTG", 
			"PpiI\tGAGnnnnnGTTC", "PpsI\tGAGTCnnnn'n_", "Ppu10I\tA'TGCA_T", 
			"PpuMI\trG'GwC_Cy", "PshAI\tGACnn'nnGTC", "PshBI\tAT'TA_AT", "PsiI\tTTA'TAA", "Psp5II\trG'GwC_Cy",
			"Psp1406I\tAA'CG_TT", "PspAI\tC'CCGG_G", "Psp124BI\tG_AGCT'C", "PspEI\tG'GTnAC_C",
			"PspLI\tC'GTAC_G", "PspN4I\tGGn'nCC", "PspOMI\tG'GGCC_C", "PspPI\tG'GnC_C",
			"PspPPI\trG'GwC_Cy", "PstI\tC_TGCA'G", "PsyI\tGACn'n_nGTC",
			"PvuI\tCG_AT'CG", "PvuII\tCAG'CTG", "RcaI\tT'CATG_A",
			"RleAI\tCCCACAnnnnnnnnn_nnn'", "RsaI\tGT'AC", "RsrII\tCG'GwC_CG",
			"Rsr2I\tCG'GwC_CG",
			"SacI\tG_AGCT'C", "SacII\tCC_GC'GG", "SalI\tG'TCGA_C", "SanDI\tGG'GwC_CC", 
			"SapI\tGCTCTTCn'nnn_", "SauI\tCC'TnA_GG",
			"Sau96I\tG'GnC_C", "Sau3AI\t'GATC_", "SbfI\tCC_TGCA'GG", 
			"ScaI\tAGT'ACT", "SchI\tGAGTCnnnnn'", "ScrFI\tCC'n_GG", "SdaI\tCC_TGCA'GG", 
			"SduI\tG_dGCh'C", "SecI\tC'CnnG_G", "SexAI\tA'CCwGG_T", "SfaNI\tGCATCnnnnn'nnnn_", 
			"SfcI\tC'TryA_G", "SfeI\tC'TryA_G", "SfiI\tGGCCn_nnn'nGGCC", "SfoI\tGGC'GCC", 
			"Sfr274I\tC'TCGA_G", "Sfr303I\tCC_GC'GG", "SfuI\tTT'CG_AA", "SgfI\tGCG_AT'CGC",
			"SgrAI\tCr'CCGG_yG", "SgrBI\tCC_GC'GG", "SimI\tGG'GTC_", "SinI\tG'GwC_C", "SlaI\tC'TCGA_G", 
			"SmaI\tCCC'GGG", "SmiI\tATTT'AAAT", "SmlI\tC'TyrA_G", "SnaI\tGTATAC",
			"SnaBI\tTAC'GTA", "SpeI\tA'CTAG_T", "SphI\tG_CATG'C", "SplI\tC'GTAC_G", 
			"SrfI\tGCCC'GGGC", "Sse9I\t'AATT_", "Sse232I\tCG'CCGG_CG", 
			"Sse8387I\tCC_TGCA'GG", "Sse8647I\tAG'GwC_CT", "SseBI\tAGG'CCT", "SspI\tAAT'ATT", "SspBI\tT'GTAC_A", 
			"SstI\tG_AGCT'C", "SstII\tCC_GC'GG",  "Sth132I\tCCCGnnnn'nnnn_",
			"StuI\tAGG'CCT", "StyI\tC'CwwG_G", "SunI\tC'GTAC_G", "SwaI\tATTT'AAAT",
			"TaaI\tAC_n'GT", "TaiI\t_ACGT'", "TaqI\tT'CG_A", "TaqII\tCACCCAnnnnnnnnn_nn'",
			"TaqII\tGACCGAnnnnnnnnn_nn'", "TasI\t'AATT_", "TatI\tw'GTAC_w", "TauI\tGCsGC",
			"TfiI\tG'AwT_C",
			"ThaI\tCG'CG",  "Tru1I\tT'TA_A", "Tru9I\tT'TA_A", "TscI\t_ACGT'",
			"TseI\tG'CwG_C",
			"Tsp45I\t'GTsAC_", "Tsp509I\t'AATT_", "Tsp4CI\tAC_n'GT", "TspEI\t'AATT_",
			"TspRI\t_nnCAsTGnn'", "Tth111I\tGACn'n_nGTC", "Tth111II\tCAArCAnnnnnnnnn_nn'",  
			"TthHB8I\tT'CG_A", "Van91I\tCCAn_nnn'nTGG",   
			"Vha464I\tC'TTAA_G", "VneI\tG'TGCA_C",
			"VspI\tAT'TA_AT", "XagI\tCCTnn'n_nnAGG", "XapI\tr'AATT_y", 
			"XbaI\tT'CTAG_A", "XcmI\tCCAnnnn_n'nnnnTGG", "XhoI\tC'TCGA_G", "XhoII\tr'GATC_y",   
			"XmaI\tC'CCGG_G", "XmaIII\tC'GGCC_G", "XmaCI\tC'CCGG_G", "XmnI\tGAAnn'nnTTC",
			"Zsp2I\tA_TGCA'T"};
			String[] specs3 = null;
			if (emode == 0)
			{
				specs3 = specs0;
			}
			else if (emode == 1)
			{
				specs3 = specs1;
			}
			else if (emode > 1)
			{
				specs3 = specs2;
			}
			StringTokenizer st;
			String temp = null;
			String temp_1 = null;
			String temp2 = null;
			// Splits each entry at the tab: the first token is the name and the second the site,
			// upper-cased so letters such as n and r become the N and R codes toInd recognises.
			for (int i = 0; i < specs3.length; i++)
			{
				temp = specs3[i];
				st = new StringTokenizer(temp, "\t");
				temp_1 = st.nextToken();
				temp2 = st.nextToken().toUpperCase();
				enzymes.addElement(temp_1);
				sites.addElement(temp2);
			}
			String end = null;
			String che = null;
			// Derives each overhang from the two marks. No _ gives "blunt end". When ' comes
			// before _, the text from ' up to _ is kept, so G'AATT_C gives 'AATT. When _ comes
			// before ', G_ACGT'C gives _ACGT. A site with _ but no ' keeps null. In every kept
			// string the mark itself stays at the start.
			for (int i = 0; i < sites.size(); i++)
			{
				end = null;
				che = sites.get(i);
				if (che.indexOf("_") == -1)
					end = "blunt end";
				else if (che.indexOf("'") > -1 && che.indexOf("'") < che.indexOf("_"))
					end = che.substring(che.indexOf("'"), che.indexOf("_"));
				else if (che.indexOf("_") > -1 && che.indexOf("'") > che.indexOf("_"))
					end = che.substring(che.indexOf("_"), che.indexOf("'"));
				ends.addElement(end);
			}
           // Custom mode builds a frame with all names on the left and the chosen names on the
           // right; Add, Remove and Clear edit the right list, and OK applies it.
           if (emode == 3)          //set up custom enzyme list with two swing lists.
           {
           	// setupframe is static, so this also closes a picker left open by an earlier call.
           	if (setupframe != null)
			setupframe.dispose();
			setupframe = new Frame();
			setupframe.addWindowListener(new WindowAdapter() 
			{ 
				public void windowClosing(WindowEvent e) 
				{ 
					setupframe.dispose(); 
				} 
			});
           	listFromModel = new DefaultListModel();
			listFrom = new JList(listFromModel);
			// Single selection lets add and rm act on getSelectedValue alone.
			listFrom.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// selectedColumn holds the value last selected in either list.
			listFrom.addListSelectionListener(new ListSelectionListener()
			{
				public void valueChanged(ListSelectionEvent e)
				{
					if (listFrom.getSelectedIndex() != -1)
					{
						selectedColumn = (String)listFrom.getSelectedValue();
					}
				}
			});
			listToModel = new DefaultListModel();
			listTo = new JList(listToModel);
			listTo.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			listTo.addListSelectionListener(new ListSelectionListener()
			{
				public void valueChanged(ListSelectionEvent e)
				{
					if (listTo.getSelectedIndex() != -1)
					{
						selectedColumn = (String)listTo.getSelectedValue();
					}
				}
			});
			JScrollPane ps0 = new JScrollPane(listFrom);
			ps0.setPreferredSize(new Dimension(100,80));
			JScrollPane ps1 = new JScrollPane(listTo);
			ps1.setPreferredSize(new Dimension(100, 80));
			JSplitPane jsp = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, ps0, ps1);
			// Fills the left list from enzymes, which at this point holds the full table, one row
			// per entry, so repeated names show twice.
			listEnzymeNames();
			JPanel jpp = new JPanel();
			Button bnn2 = new Button("Add");
			Button bnn = new Button("Remove");
			Button bnn3 = new Button("Clear");
			Button bnn4 = new Button("OK");
			bnn2.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					add();
				}
			});
			bnn.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					rm();
				}
			});
			bnn3.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					clear();
				}
			});
			// OK narrows the lists and runs go; closing the frame instead keeps the full table
			// loaded.
			bnn4.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					ok();
				}
			});
			jpp.add(bnn2);
			jpp.add(bnn);
			jpp.add(bnn3);
			jpp.add(bnn4);
			setupframe.setTitle("Select Enzymes");
			setupframe.setSize(220, 200);
			setupframe.setLayout(new BorderLayout());
			setupframe.add(new JLabel("Select custom enzyme list:"), "North");
			setupframe.add(jsp, "Center");
			setupframe.add(jpp, "South");
			Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
			// Centres the frame on screen: (screen width - 220)/2 across and (screen height -
			// 200)/2 down.
			setupframe.setLocation((d.width - setupframe.getSize().width)/2, (d.height - setupframe.getSize().height)/2);
			setupframe.setVisible(true);
		 }
		}
		
		/**
		 * Parses row r of degCodes into cmatrix[r]: the first token is the row letter and is
		 * skipped, and the remaining tokens are read as integers into columns 0, 1, 2 and onwards.
		 * Any cmatrix row beyond the sixteen rows of degCodes stays zero.
		 */
		public void getcmatrix()
		{
			int col = 0;
			StringTokenizer st;
			for (int row = 0; row < degCodes.length; row++)
			{
				col = 0;
				st = new StringTokenizer(degCodes[row], "\t");
				st.nextToken(); //skip the row label
				while (st.hasMoreTokens())
				{
					cmatrix[row][col] = (new Integer(st.nextToken())).intValue();
					col++;
				}
			}
		}
		
		/**
		 * Returns one flat list of name and site pairs, names at even positions and sites at odd
		 * ones, for each enzyme that has at least one hit and passes okcutters; cutPositions and
		 * write both read this layout. The order follows the loaded table.
		 */
		public VectorStr findCutters(String text)
		{
			VectorStr vcs = new VectorStr(100);
			int[] expected = countSites(text);
			for (int i = 0; i < sites.size(); i++)
			{
				if (expected[i] > 0 && okcutters(sites.get(i)))
				{
					vcs.addElement(enzymes.get(i));
					vcs.addElement(sites.get(i));
				}
			}
			return vcs;
		}
		
		/**
		 * Returns a count for each offset of the text at which the cleaned site begins.
		 * isJavaIdentifierStart accepts _, so removeAllNonLetters drops ' but keeps _, and
		 * removeALetter is what takes _ out.
		 */
		public int[] cutPositions(String text, String site)
		{
			int[] positions = new int[text.length()];
			//remove any non-alphanumeric character, except '_' in site:
			//to account for at least partially degenerate sequences.
			site = removeAllNonLetters(site).toUpperCase();
			site = removeALetter(site, "_");
			String kpart = null;
				//check for cutters...
			for (int i = 0; i < text.length() - site.length() + 1; i++)
			{
				// Each window has exactly the site's length; when the site is longer than the
				// text, the loop runs zero times and every count stays 0.
				kpart = text.substring(i, i + site.length());
				if (isCutter(kpart, site))
					positions[i] += 1;
			}
			return positions;
		}
		
		/**
		 * Fills positions[offset][k] for the k-th pair of vcs, whose site sits at index 2k+1; a
		 * mark means the site starts at that offset, not where its cut mark lies. Example: text
		 * TGAATTCA with site G'AATT_C gets offset 1 marked for that enzyme.
		 */
		public int[][] cutPositions(String text, VectorStr vcs)
		{
			int[][] positions = new int[text.length()][vcs.size()];
			//remove any non-alphanumeric character, except '_' in site:
			//to account for at least partially degenerate sequences.
			String site = null;
			String kpart = null;
				//check for cutters...
			for (int i = 0; i < vcs.size() / 2; i++)
			{
				site = vcs.get(2 * i + 1);
				site = removeAllNonLetters(site).toUpperCase();
				site = removeALetter(site, "_");
				for (int j = 0; j < text.length() - site.length() + 1; j++)
				{
					kpart = text.substring(j, j + site.length());
					if (isCutter(kpart, site))
						positions[j][i] += 1;
				}
			}
			return positions;
		}
		
		/**
		 * Builds label rows under the text: row 0 is the text itself, rows 1 onwards start as
		 * spaces of the text's length, and each hit writes |-name from its offset into the first
		 * row whose character there is still a space.
		 */
		public String[] write(String text, int[][] cut, VectorStr vcs)
		{
			//this method is to be used with the cutPositions (text, vcs) 
			//method (the two-dimensional result array) only; it will not accept
			//the output from cutPositions (text, site).
			int numRows = Math.min(maxRows + 1, vcs.size()/2 + 1);
			String[] results = new String[numRows];
			results[0] = text;
			for (int i = 1; i < numRows; i++)
				results[i] = "";
			for (int i = 0; i < text.length(); i++)
			{
				for (int j = 1; j < numRows; j++)
				{
					results[j] = results[j] + " ";
				}
			}
			int n = 0;
			// Offsets are taken left to right and n restarts at row 1 for each, so a new label
			// only covers columns not yet examined; an earlier label that reaches column i makes
			// the while loop step down a row.
			for (int i = 0; i < text.length(); i++)
			{
				n = 1;
				for (int j = 0; j < cut[0].length; j++)
				{
					if (n < numRows && cut[i][j] > 0)
					{
						while (n < numRows && !results[n].substring(i, i + 1).equals(" "))
							n++;
						if (n < numRows && results[n].substring(i, i+1).equals(" "))
						{
							// If the label ends before the row's end, it overwrites exactly its
							// length plus two columns and the row keeps its length; otherwise the
							// row is cut at i and the label appended, so the row can run past the
							// text. Example: text length 8 with EcoRI at offset 1 gives 1+5+2,
							// which is not below 8, so row 1 becomes " |-EcoRI".
							if (i + vcs.get(2 * j).length() + 2 < results[n].length())
								results[n] = results[n].substring(0, i) + "|-" + vcs.get(2 * j) + results[n].substring(i + vcs.get(2*j).length() + 2, results[n].length());
							else
								results[n] = results[n].substring(0, i) + "|-" + vcs.get(2*j);
						}
					}
				}
			}
			return results;
		}
		
/**
 * Cuts row 0 and each label row into blocks of numPerRow columns, appends the end coordinate to
 * each sequence block, and prints the rows that are not blank in that block. It changes the
 * caller's array: the tail of a label carried into one block is blanked in results so the next
 * block does not show it again.
 */
public String format(String[] results)
{
	int i = 0;
	String[] sposs = new String[results.length];
	int n = results[0].length();
	StringBuffer sb = new StringBuffer(10000);
	// n counts the letters not yet printed. A 250-letter sequence gives blocks of 100, 100 and 50
	// letters, with 100, 200 and 250 appended, while n goes 250, 150, 50, -50.
	while (n > 0)
	{
		for (int k = 0; k < results.length; k++)
		{
			sposs[k] = results[k].substring(i * numPerRow, Math.min((i + 1) * numPerRow, results[k].length()));
		}
		sposs[0] = sposs[0] + "  " + Math.min((i + 1) * numPerRow, results[0].length());
		n -= numPerRow;
		String[] next = new String[results.length];
		for (int k = 1; k < sposs.length; k++)
			{
				// A label cut by the block boundary is finished on this line: if the next block
				// starts with a letter, its first word up to any following | is appended here, and
				// the same number of columns in results become spaces. Example: |-EcoRI starting
				// at column 97 prints |-E plus coRI in block one, and columns 100-103 are blanked.
				if ((i + 1) * numPerRow < results[k].length())
				{
					next[k] = results[k].substring((i+1)*numPerRow, results[k].length());
					if (next[k].substring(0,1).equals(" ") || next[k].substring(0,1).equals("|"))
						next[k] = "";
					else
					{
						next[k] = new StringTokenizer(next[k]).nextToken();
						if (next[k].indexOf("|") > 0)
						{
							next[k] = next[k].substring(0, next[k].indexOf("|"));
						}
					}
					sposs[k] = sposs[k] + next[k];
					String nextdigit = "";
					for (int j = 0; j < next[k].length(); j++)
					{
						nextdigit = nextdigit + " ";
					}
					results[k] = results[k].substring(0, (i+1)*numPerRow)
						 + nextdigit + results[k].substring((i+1)*numPerRow + nextdigit.length(), results[k].length());
				}
			}
		// The reverse order puts the last label row at the top and the sequence line at the
		// bottom, with row 1 just above the sequence.
		for (int k = sposs.length - 1; k > -1; k--)
		{
			if (sposs[k].trim().length() > 0)
			sb.append(sposs[k] + "\n");
		}
		i++;
		sb.append("\n");
	}
	return sb.toString();
}
		
		/**
		 * For block n of numPerRow offsets, returns the largest number of enzymes marked at any
		 * one offset, capped at maxRows; a range with no marks gives 0.
		 */
		public int getMaxRows(int[][] cut, int n)
		{
			int max = 0;
			int sum = 0;
			for (int i = n * numPerRow; i < Math.min((n+1) * numPerRow, cut.length); i++)
			{
				sum = 0;
				for (int j = 0; j < cut[0].length; j++)
				{
					sum += cut[i][j];
				}
				if (sum > max)
					max = sum;
			}
			if (max > maxRows)
				max = maxRows;
			return max;
		}
		/**
		 * Mode 0 lists enzymes with exactly one site, and any other mode those with none; both
		 * pass through okcutters.
		 */
		public String findCutters(String text, int mode)
		{
			if (mode == 0)
				return cutters(text);
			else
				return nocutters(text);
		}
		/**
		 * Adds a tab-separated name and site line for each enzyme whose count is exactly 1 and
		 * that passes the current frequency class.
		 */
		public String cutters(String text)
		{
			String results = "Unique Cutters:\n\n";
			int[] expected = countSites(text);
			for (int i = 0; i < sites.size(); i++)
			{
				if (expected[i] == 1 && okcutters(sites.get(i)))
					results = results + enzymes.get(i) + "\t" + sites.get(i) + "\n";
			}
			return results;
		}
		
		/**
		 * Same as cutters, but keeps enzymes whose count is 0, so sites longer than the sequence
		 * also appear.
		 */
		public String nocutters(String text)
		{
			String results = "No Cutters:\n\n";
			int[] expected = countSites(text);
			for (int i = 0; i < sites.size(); i++)
			{
				if (expected[i] == 0 && okcutters(sites.get(i)))
					results = results + enzymes.get(i) + "\t" + sites.get(i) + "\n";
			}
			return results;
		}
		/**
		 * Classifies a site by 4^L divided by its degeneracy, with L the number of site letters,
		 * using long integer division. With jcb0 at 0, every site passes; 1 needs a ratio below
		 * 4096, 2 exactly 4096 and 3 above. Example: with a degen of 1, a six-letter site gives
		 * 4096, Intermediate; a four-letter site gives 256, Frequent; an eight-letter site gives
		 * 65536, Rare.
		 */
		public boolean okcutters(String site)
		{
			site = removeALetter(removeAllNonLetters(site).toUpperCase(), "_");
			long degeneracy = (long)degen(site); 
			long degeneracy4 = 1;
			for (int i = 0; i < site.length(); i++)
				degeneracy4 *= 4;
			boolean b = false;
			int selected = jcb0.getSelectedIndex();
			if (selected == 0)
				b = true;
			else if (selected == 1 && degeneracy4 / degeneracy < degMedLevel)
				b = true;
			else if (selected == 2 && degeneracy4 / degeneracy == degMedLevel)
				b = true;
			else if (selected == 3 && degeneracy4 / degeneracy > degMedLevel)
				b = true;
			return b;
		}
		
		/**
		 * Counts, for each loaded site, how many offsets of seq start a match; windows step by
		 * one, so overlapping matches each count. Example: site GATC in GATCGATC counts 2, at
		 * offsets 0 and 4.
		 */
		public int[] countSites(String seq)
		{
			int[] sitecount = new int[sites.size()];
			String sitesi = "";
			String kpart = "";
			for (int i = 0; i < sites.size(); i++)
			{
				sitesi = sites.get(i);
				sitesi = removeAllNonLetters(sitesi).toUpperCase();
				sitesi = removeALetter(sitesi, "_");
				for (int j = 0; j < seq.length() - sitesi.length() + 1; j++)
				{
					kpart = seq.substring(j, j + sitesi.length());
					if (isCutter(kpart, sitesi))
						sitecount[i]++;
				}
			}
			return sitecount;
		}
		/**
		 * True when every letter of sits accepts the letter of text at the same offset, looked up
		 * in cmatrix with the text letter as row and the site letter as column. text must be at
		 * least as long as sits, and only its first sits.length() letters are compared. A text
		 * letter that is none of the sixteen codes of toInd matches no site letter.
		 */
		public boolean isCutter(String text, String sits)
		{
			int[] cpos = toInd(text);
			int[] spos = toInd(sits);
			int c0 = 0;
			for (int i = 0; i < sits.length(); i++)
			{
				if (cpos[i] > -1)
					c0 += cmatrix[cpos[i]][spos[i]];
			}
			// Each cmatrix entry is 0 or 1, so the sum reaches sits.length() only when every
			// position scored 1.
			if (c0 == sits.length())
				return true;
			else
				return false;
		}
		/**
		 * Multiplies, over the letters of seq, the sum of the first four entries of matrix in that
		 * letter's row; in toInd order those columns are A, C, G and T. An empty seq gives 1.0.
		 */
		public double degen(String seq)
		{
					int[] pos = toInd(seq);
					double out = 1.0;
					int sum = 0;
					for (int i = 0; i < pos.length; i++)
					{
						sum = 0;
						for (int j = 0; j < 4; j++)
						{
							sum += matrix[pos[i]][j];
						}
						out *= sum;
					}
					return out;
		}
		
		/**
		 * Letters outside the sixteen codes, lower-case letters included, map to -1, which is why
		 * callers upper-case sites and input first.
		 */
		public int[] toInd(String seq) //uses the ordering: ACGTUMRWSYKVHDBN.
		{
			int[] table = new int[seq.length()];
			int a = -1;
			for (int i = 0; i < seq.length(); i++)
			{
				switch (seq.charAt(i))
				{
					case 'A':
						a = 0; break;
					case 'C':
						a = 1; break;
					case 'G':
						a = 2; break;
					case 'T':
						a = 3; break;
					case 'U':
						a = 4; break;
					case 'M':
						a = 5; break;
					case 'R':
						a = 6; break;
					case 'W':
						a = 7; break;
					case 'S':
						a = 8; break;
					case 'Y':
						a = 9; break;
					case 'K':
						a = 10; break;
					case 'V':
						a = 11; break;
					case 'H':
						a = 12; break;
					case 'D':
						a = 13; break;
					case 'B':
						a = 14; break;
					case 'N':
						a = 15; break;
					default:
						a = -1; break;
				}
				table[i] = a;
			}
			return table;
		}
		
		/**
		 * Drops the prompt and what comes before it, trims, keeps only the characters
		 * isJavaIdentifierStart accepts (letters, _ and $ among them) and upper-cases them, so
		 * digits, spaces and line breaks in pasted text disappear.
		 */
		public String getInput(String text)
		{
			return removeAllNonLetters(removeFirstLine(text)).toUpperCase();
		}
		/**
		 * Only the first occurrence of start is looked for; without it, the text is just trimmed.
		 */
		public String removeFirstLine(String text)
		{
			if (text.indexOf(start) > -1)
			{
				text = text.substring(text.indexOf(start) + start.length(), text.length());
			}
			text = text.trim();
			return text;
		}
		/**
		 * Compacts the buffer in place: i is the write index and j scans ahead, copying each
		 * character isJavaIdentifierStart accepts, and the buffer is then cut to length i.
		 * Example: G'A_T becomes GA_T, since _ passes the test and ' does not.
		 */
		public String removeAllNonLetters(String sequence)
		{
			StringBuffer sb = new StringBuffer(sequence);
			int i=0;
			// Find the starts of the sequence of letters to keep
			while(i<sb.length() && Character.isJavaIdentifierStart(sb.charAt(i)))
				i++;
			// If there were any non letters found then bring all of
			// the letters to the front
			if(i<sb.length()) {
				for(int j=i+1; j<sb.length(); j++) {
					if(Character.isJavaIdentifierStart(sb.charAt(j))) {
						sb.setCharAt(i, sb.charAt(j));
						i++;
					}
				}
			}
			// Truncate remains of sequence that is left
			sb.setLength(i);
			return sb.toString();
		}
		
		/**
		 * Removes every occurrence of l by searching again after each deletion; each pass drops
		 * only the one character at q. Example: GA_T with _ becomes GAT.
		 */
		public String removeALetter(String d, String l)
		{
			int q = d.indexOf(l);
			while (q > -1)
			{
				if (q == 0)
					d = d.substring(1, d.length());
				else if (q == d.length() - 1)
					d = d.substring(0, d.length()-1);
				else 
					d = d.substring(0, q) + d.substring(q+1, d.length());
				q = d.indexOf(l);
			}
			return d;
		}
		
		/**
		 * Reads and cleans the input, then calls findCutters, cutPositions, write and format in
		 * that order, each feeding the next; the result replaces the whole output area. An empty
		 * input leaves the output area empty, because format prints nothing for a zero-length row
		 * 0.
		 */
		public void go()
		{
			String text = getInput(ta0.getText());
			VectorStr vcs = findCutters(text);
			int[][] positions = cutPositions(text, vcs);
			String[] outs = write(text, positions, vcs);
			String out = format(outs);
			ta.setText(out);
		}
		
		/**
		 * Appends each entry of enzymes in table order to listFromModel, which the caller has just
		 * created.
		 */
		public void listEnzymeNames()
		{
			for (int i = 0; i < enzymes.size(); i++)
			{
				listFromModel.addElement(enzymes.get(i));
			}
		}
		
		/**
		 * Adds the selection of listFrom. The same name can be added more than once.
		 */
		public void add()
		{
			if (!listFrom.isSelectionEmpty())
				listToModel.addElement(listFrom.getSelectedValue());
		}
		
		/**
		 * removeElement takes out only the first occurrence of the selection of listTo.
		 */
		public void rm()
		{
			if (!listTo.isSelectionEmpty())
				listToModel.removeElement(listTo.getSelectedValue());
		}
		
		/**
		 * Empties only the right-hand list; the left list and the loaded table stay as they are.
		 */
		public void clear()
		{
			listToModel.clear();
		}
		
		/**
		 * For each chosen name, in right-list order, copies every table entry with that name into
		 * new parallel lists, then installs them, closes the picker and runs go. A name chosen
		 * twice has its entries copied twice; an empty choice leaves no enzymes, so the map shows
		 * only the sequence. Choosing Custom again reloads the full table through readEnzymes.
		 */
		public void ok()
		{
			VectorStr vcs = new VectorStr(20);
			VectorStr vcs2 = new VectorStr(20);
			VectorStr vcs3 = new VectorStr(20);
			Object[] subenz = listToModel.toArray();
			String temp = null;
			for (int i = 0; i < subenz.length; i++)
			{
				temp = (String)subenz[i];
				for (int j = 0; j < enzymes.size(); j++)
				{
					if (enzymes.get(j).equals(temp))
					{
						//add it to the list for emode = 3.
						vcs.addElement(enzymes.get(j));
						vcs2.addElement(sites.get(j));
						vcs3.addElement(ends.get(j));
					}
				}
			}
			enzymes = vcs;
			sites = vcs2;
			ends = vcs3;
			setupframe.dispose();
			go();
		}
		
		/**
		 * Runs the applet in its own Frame: main creates the instance, adds it and calls init
		 * itself, since no applet host does that here; the frame is centred 25 pixels above the
		 * middle of the screen.
		 */
		public static void main(String[] args)
		{
			final DigestApplet cs = new DigestApplet();
			final Frame frame = new Frame();
			frame.addWindowListener(new WindowAdapter() 
			{ 
				public void windowClosing(WindowEvent e) 
				{ 
					frame.dispose(); 
				} 
			});
			frame.setTitle("Res Digest 1.0");
			frame.add(cs, "Center");
			cs.init();
			frame.setSize(appletW, appletH);
			Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
			frame.setLocation((d.width - frame.getSize().width)/2, (d.height - frame.getSize().height)/2 - 25);
			frame.setVisible(true);
		}
	}
