/*
 * Drives the Res Digest window from the test thread. start launches it through main and finds its
 * text areas and combo boxes by their order in the component tree. close disposes every window, so
 * each test begins fresh. Actions run on the event thread with invokeAndWait, so results are read
 * only after the handler has finished. Tests paste a sequence under the prompt, press Go and check
 * the map text, the enzyme lists and the cut-frequency filter, and they also call the applet's
 * cutter and position methods directly. The print test needs a print dialog that writes PDFs to
 * the PDF folder in the home directory, plus pdftotext and pdfinfo.
 */
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Starts Res Digest with DigestApplet.main and uses its window as a user would.
 */
public class DigestAppletTest
{
	/**
	 * The input area starts with this text, and go appends each sequence after it on a new line.
	 */
	private static final String PROMPT = "Paste (Ctrl-v or Apple-v) DNA sequence here:";
	/**
	 * Holds EcoRI, BamHI, NotI and HindIII sites starting at letters 0, 9, 18 and 26, for 36
	 * letters in all.
	 */
	private static final String SEQ = "GAATTCAAAGGATCCTTTGCGGCCGCAAGCTTAGCT";
	private Frame frame;
	private DigestApplet applet;
	private TextArea input, results;
	private JComboBox enzymeList, cutFrequency;

	@Before
	public void start() throws Exception
	{
		DigestApplet.main(new String[0]);
		frame = (Frame)window("Res Digest 1.0");
		applet = (DigestApplet)frame.getComponent(0);
		// The first TextArea in tree order is the input and the second is the results.
		List areas = all(frame, TextArea.class);
		input = (TextArea)areas.get(0);
		results = (TextArea)areas.get(1);
		List boxes = all(frame, JComboBox.class);
		enzymeList = (JComboBox)boxes.get(0);
		cutFrequency = (JComboBox)boxes.get(1);
	}

	@After
	public void close()
	{
		Window[] w = Window.getWindows();
		for (int i = 0; i < w.length; i++)
			w[i].dispose();
	}

	@Test
	public void startShowsTheWindow()
	{
		assertTrue(frame.isShowing());
		assertEquals(PROMPT, input.getText());
		assertEquals("Results:", results.getText());
		assertEquals("Commercial Frequent", enzymeList.getItemAt(0));
		assertEquals("All", cutFrequency.getItemAt(0));
		button(frame, "Go");
		button(frame, "Clear");
		button(frame, "Print");
	}

	@Test
	public void goMapsThePastedSequence() throws Exception
	{
		// Spaces and the leading count are dropped and the case is raised, so the map ends with
		// the 36 letters and their count. Each column is the 0-based offset of the label's bar.
		String map = go("1 gaattcaaag gatcctttgc ggccgcaagc ttagct");
		String[] lines = map.split("\n");
		assertEquals(SEQ + "  36", lines[lines.length - 1]);
		assertEquals(0, column(map, "EcoRI"));
		assertEquals(9, column(map, "BamHI"));
		assertEquals(18, column(map, "NotI"));
		assertEquals(26, column(map, "HindIII"));
		// A letter outside the sixteen codes matches no site but keeps its place.
		click(button(frame, "Clear"));
		// The x letters become X and stay in place, so BamHI moves to column 8.
		map = go("GAATTCxxGGATCC");
		assertTrue(map.endsWith("\nGAATTCXXGGATCC  14\n\n"));
		assertEquals(8, column(map, "BamHI"));
	}

	@Test
	public void longSequenceWrapsIntoBlocks() throws Exception
	{
		String seq = "";
		// Gives 250 letters with GAA at 97 to 99. The splice below puts TTC at 100 to 102, so the
		// GAATTC site straddles the edge of the first 100-letter block.
		for (int i = 0; i < 25; i++)
			seq = seq + (i == 9 ? "TTTTTTTGAA" : "TTTTTTTTTT");
		// EcoRI starts at letter 97 and its label runs over the block edge.
		String map = go(seq.substring(0, 100) + "TTCTTTTTTT" + seq.substring(110));
		assertTrue(map.indexOf("\n" + repeat("T", 97) + "GAA  100\n") > -1);
		assertTrue(map.indexOf("\n" + "TTC" + repeat("T", 97) + "  200\n") > -1);
		assertTrue(map.endsWith("\n" + repeat("T", 50) + "  250\n\n"));
		assertTrue(map.startsWith(repeat(" ", 97) + "|-EcoRI\n"));
		// The site is labelled once, on the block where it starts, with a single bar.
		assertEquals(1, map.split("EcoRI").length - 1);
		assertEquals(1, map.split("\\|").length - 1);
	}

	@Test
	public void goWithOnlyThePromptGivesAnEmptyMap() throws Exception
	{
		// Only a newline follows the prompt, so nothing is mapped.
		assertEquals("", go(""));
	}

	@Test
	public void clearPutsBackThePrompt() throws Exception
	{
		go(SEQ);
		click(button(frame, "Clear"));
		assertEquals("Results:", results.getText());
		assertEquals(PROMPT, input.getText());
	}

	@Test
	public void enzymeListReloadsAndRedoesTheMap() throws Exception
	{
		// Appended without Go, so any map below comes from changing the list.
		input.append("\nCACCTGCTTAGGCCT");
		select(enzymeList, 1);
		assertTrue(has(results.getText(), "AarI"));
		assertFalse(has(results.getText(), "AatI"));
		select(enzymeList, 2);
		assertTrue(has(results.getText(), "AarI"));
		assertTrue(has(results.getText(), "AatI"));
		select(enzymeList, 0);
		assertFalse(has(results.getText(), "AarI"));
		assertTrue(has(results.getText(), "StuI"));
	}

	@Test
	public void customListMapsOnlyTheChosenEnzymes() throws Exception
	{
		input.append("\n" + SEQ);
		// Index 3 opens the Select Enzymes frame. Add moves the picked name from the first list to
		// the second, and Remove takes BamHI back out, leaving only EcoRI.
		select(enzymeList, 3);
		Frame setup = (Frame)window("Select Enzymes");
		List lists = all(setup, JList.class);
		pick((JList)lists.get(0), "EcoRI");
		press(setup, "Add");
		pick((JList)lists.get(0), "BamHI");
		press(setup, "Add");
		pick((JList)lists.get(1), "BamHI");
		press(setup, "Remove");
		press(setup, "OK");
		assertFalse(setup.isShowing());
		String[] lines = results.getText().split("\n");
		// One label line and one sequence line, because split drops the trailing empty lines.
		assertEquals(2, lines.length);
		assertEquals("|-EcoRI", lines[0].trim());
		select(enzymeList, 0);
		// Leaving the custom list and opening it again starts with no choices, so the map shows
		// just the sequence.
		select(enzymeList, 3);
		press((Frame)window("Select Enzymes"), "OK");
		assertEquals(SEQ + "  36\n\n", results.getText());
	}

	@Test
	public void cutFrequencyFiltersTheMap() throws Exception
	{
		input.append("\nGAATTCTTAGCTTTGCGGCCGCTTCTCGAGTTGCCAAAAAGGCTT");
		String[] names = {"EcoRI", "AluI", "NotI", "AvaI", "BglI"};
		// Row k gives the expected names for item order[k], and item 0 ("All") shows every name.
		boolean[][] shown = {{false, true, false, true, false}, {true, false, false, false, true},
			{false, false, true, false, false}, {true, true, true, true, true}};
		int[] order = {1, 2, 3, 0};
		for (int k = 0; k < order.length; k++)
		{
			select(cutFrequency, order[k]);
			for (int i = 0; i < names.length; i++)
				assertEquals(cutFrequency.getSelectedItem() + " " + names[i], shown[k][i], has(results.getText(), names[i]));
		}
	}

	@Test
	public void findCuttersListsUniqueAndNoCutters()
	{
		// Mode 0 lists unique cutters and mode 1 lists enzymes that never cut. Each entry is a
		// name, a tab and the site with its ' and _ marks.
		String unique = applet.findCutters(SEQ, 0);
		assertTrue(unique.startsWith("Unique Cutters:\n\n"));
		assertTrue(unique.indexOf("\nEcoRI\tG'AATT_C\n") > -1);
		assertTrue(unique.indexOf("\nAluI\t") == -1);
		String none = applet.findCutters(SEQ, 1);
		assertTrue(none.startsWith("No Cutters:\n\n"));
		assertTrue(none.indexOf("\nXhoI\tC'TCGA_G\n") > -1);
		assertTrue(none.indexOf("\nEcoRI\t") == -1);
		assertTrue(none.indexOf("\nAluI\t") == -1);
	}

	@Test
	public void cutPositionsCountsMatchesAtEachLetter()
	{
		// Holds one count per letter, set where a site starts. GGnCC matches GGACC at 0 and GGTCC
		// at 5.
		assertEquals("[1, 0, 0, 0, 0, 1, 0, 0, 0, 0]", Arrays.toString(applet.cutPositions("GGACCGGTCC", "GGnCC")));
		// A sequence N matches only a site N, a site N any letter.
		assertEquals("[0, 0, 0, 0, 0, 0]", Arrays.toString(applet.cutPositions("GANTTC", "G'AATT_C")));
		assertEquals("[1, 0, 0, 0, 0, 0]", Arrays.toString(applet.cutPositions("GANTTC", "G'AnTT_C")));
	}

	@Test
	public void getMaxRowsGivesTheCrowdedCountOfABlock()
	{
		// Block b covers positions 100*b to 100*b+99, so block 1 of a 36-letter sequence is empty.
		// Ones across all 20 columns of position 120 give 15 for block 1 and nothing for block 0.
		int[][] cut = applet.cutPositions(SEQ, applet.findCutters(SEQ));
		assertEquals(3, applet.getMaxRows(cut, 0));
		assertEquals(0, applet.getMaxRows(cut, 1));
		cut = new int[150][20];
		Arrays.fill(cut[120], 1);
		assertEquals(0, applet.getMaxRows(cut, 0));
		assertEquals(15, applet.getMaxRows(cut, 1));
	}

	@Test
	public void printSendsTheMapToThePrinter() throws Exception
	{
		String seq = "";
		// 30 × 108 = 3240 letters, enough 100-letter blocks for more than one page. The last block
		// holds letters 3200 to 3239.
		for (int i = 0; i < 30; i++)
			seq = seq + SEQ + SEQ + SEQ;
		go(seq);
		File pdf = print("Print");
		assertNotNull(pdf);
		String text = run(new String[] {"pdftotext", "-layout", pdf.getPath(), "-"});
		assertTrue(text.matches("(?s).*\n" + seq.substring(0, 100) + " +100\n.*"));
		assertTrue(text.matches("(?s).*\n" + seq.substring(3200) + " +3240\n.*"));
		assertTrue(run(new String[] {"pdfinfo", pdf.getPath()}).matches("(?s).*\nPages: +[2-9]\n.*"));
		assertNull(print("Cancel"));
	}

	private File print(final String answer) throws Exception
	{
		// Names already in the folder are recorded so the new PDF can be told apart.
		File dir = new File(System.getProperty("user.home"), "PDF");
		List before = dir.exists() ? Arrays.asList(dir.list()) : new ArrayList();
		// invokeLater, not invokeAndWait: the print dialog is modal, so the click does not return
		// until it closes, and waiting here would block the test.
		EventQueue.invokeLater(new Runnable()
		{
			public void run()
			{
				button(frame, "Print").doClick();
			}
		});
		AbstractButton b = null;
		// Polls for up to 10 s for a showing window other than the main frame that carries the
		// answer button.
		for (int i = 0; i < 100 && b == null; i++)
		{
			Thread.sleep(100);
			Window[] w = Window.getWindows();
			for (int j = 0; j < w.length; j++)
				if (w[j] != frame && w[j].isShowing())
					b = button(w[j], answer);
		}
		click(b);
		// Waits up to 30 s for a new PDF. The extra second lets the writer finish the file, and
		// Cancel gives up after about 5.5 s.
		for (int i = 0; i < 60; i++)
		{
			Thread.sleep(500);
			String[] now = dir.list();
			for (int j = 0; now != null && j < now.length; j++)
				if (!before.contains(now[j]) && now[j].endsWith(".pdf"))
				{
					File f = new File(dir, now[j]);
					Thread.sleep(1000);
					return f;
				}
			if (answer.equals("Cancel") && i == 10)
				return null;
		}
		return null;
	}

	private String run(String[] command) throws Exception
	{
		// Standard output is read to the end before waitFor, so a full pipe cannot stall the
		// process.
		Process p = new ProcessBuilder(command).start();
		InputStream in = p.getInputStream();
		StringBuffer sb = new StringBuffer();
		int c;
		while ((c = in.read()) != -1)
			sb.append((char)c);
		p.waitFor();
		return sb.toString();
	}

	private String go(String seq) throws Exception
	{
		input.append("\n" + seq);
		click(button(frame, "Go"));
		return results.getText();
	}

	private static boolean has(String map, String name)
	{
		// The lookahead stops a name from matching the start of a longer one, such as EcoRI inside
		// EcoRII.
		return Pattern.compile("\\|-" + name + "(?![A-Za-z0-9])").matcher(map).find();
	}

	private static int column(String map, String name)
	{
		// Gives the bar's offset on the first line that carries the label, or -1 when none does.
		String[] lines = map.split("\n");
		for (int i = 0; i < lines.length; i++)
			if (has(lines[i], name))
				return lines[i].indexOf("|-" + name);
		return -1;
	}

	private static String repeat(String s, int n)
	{
		String out = "";
		for (int i = 0; i < n; i++)
			out = out + s;
		return out;
	}

	private static Window window(String title) throws Exception
	{
		// Polls for up to 5 s. Frames are searched from the newest, so a reopened frame is found
		// before an older one.
		for (int i = 0; i < 50; i++)
		{
			Frame[] f = Frame.getFrames();
			for (int j = f.length - 1; j >= 0; j--)
				if (title.equals(f[j].getTitle()) && f[j].isShowing())
					return f[j];
			Thread.sleep(100);
		}
		throw new AssertionError("no window " + title);
	}

	/**
	 * Depth-first and parent before children, so the list follows on-screen tree order, which
	 * start relies on.
	 */
	private static List all(Component c, Class type)
	{
		List out = new ArrayList();
		if (type.isInstance(c))
			out.add(c);
		if (c instanceof Container)
		{
			Component[] k = ((Container)c).getComponents();
			for (int i = 0; i < k.length; i++)
				out.addAll(all(k[i], type));
		}
		return out;
	}

	/**
	 * The first button whose text matches exactly, or null.
	 */
	private static AbstractButton button(Component c, String text)
	{
		List b = all(c, AbstractButton.class);
		for (int i = 0; i < b.size(); i++)
			if (text.equals(((AbstractButton)b.get(i)).getText()))
				return (AbstractButton)b.get(i);
		return null;
	}

	private static void click(final AbstractButton b) throws Exception
	{
		EventQueue.invokeAndWait(new Runnable()
		{
			public void run()
			{
				b.doClick();
			}
		});
	}

	private static void select(final JComboBox box, final int i) throws Exception
	{
		EventQueue.invokeAndWait(new Runnable()
		{
			public void run()
			{
				box.setSelectedIndex(i);
			}
		});
	}

	private static void pick(final JList list, final String name) throws Exception
	{
		EventQueue.invokeAndWait(new Runnable()
		{
			public void run()
			{
				list.setSelectedValue(name, true);
			}
		});
	}

	private static void press(Frame f, final String label) throws Exception
	{
		// AWT Buttons have no doClick, so an ActionEvent is dispatched on the event thread to
		// every button with the label.
		List b = all(f, java.awt.Button.class);
		for (int i = 0; i < b.size(); i++)
		{
			final java.awt.Button button = (java.awt.Button)b.get(i);
			if (label.equals(button.getLabel()))
				EventQueue.invokeAndWait(new Runnable()
				{
					public void run()
					{
						button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, label));
					}
				});
		}
	}
}
