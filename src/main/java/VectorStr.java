/*
 * Wraps a raw Vector so callers add Strings and read them back in insertion order, with the cast
 * done once in get.
 */
import java.util.Vector;

/**
 * An ordered list of Strings, read back by index without a cast.
 */
public class VectorStr
{
	private Vector v;

	public VectorStr(int n)
	{
		v = new Vector(n);
	}

	public void addElement(String s)
	{
		v.addElement(s);
	}

	public String get(int i)
	{
		return (String)v.elementAt(i);
	}

	public int size()
	{
		return v.size();
	}
}
