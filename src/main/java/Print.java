/*
 * Splits the text into lines and, only if the user confirms the print dialog, hands itself to a
 * PrinterJob that calls print once per page index until it returns NO_SUCH_PAGE. Each call draws
 * the slice of lines that fits the printable area.
 */
import java.awt.Font;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

/**
 * Prints a text on the system's printer after the standard print dialog; Cancel prints nothing.
 * The lines go out in a small monospaced font, so a map line of about 110 columns fits the width
 * and its columns stay aligned, on as many pages as the text needs.
 */
public class Print implements Printable
{
	private String[] lines;
	private Font font = new Font("Monospaced", Font.PLAIN, 6);

	public Print(String text)
	{
		lines = text.split("\n");
		PrinterJob job = PrinterJob.getPrinterJob();
		job.setPrintable(this);
		if (job.printDialog())
		{
			try
			{
				job.print();
			}
			catch (PrinterException e)
			{
				System.out.println("Printing failed: " + e.getMessage());
			}
		}
	}

	public int print(Graphics g, PageFormat pf, int page)
	{
		g.setFont(font);
		int lineHeight = g.getFontMetrics().getHeight();
		// Whole lines per page, rounded down.
		int perPage = (int)(pf.getImageableHeight() / lineHeight);
		// An empty text still splits into one line, so page 0 is always printed.
		if (page * perPage >= lines.length)
			return NO_SUCH_PAGE;
		int x = (int)pf.getImageableX();
		int y = (int)pf.getImageableY();
		for (int i = page * perPage; i < Math.min((page + 1) * perPage, lines.length); i++)
		{
			// The y is advanced before drawing because drawString places the baseline, which keeps
			// the first line inside the top margin.
			y += lineHeight;
			g.drawString(lines[i], x, y);
		}
		return PAGE_EXISTS;
	}
}
