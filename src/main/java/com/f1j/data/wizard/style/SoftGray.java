/*
 * Describes one report style as arrays of format name/value pairs, with a getter for each part of
 * a report: range, group and detail, each with header and footer, on rows or on cells. Every call
 * builds a new array, so callers may keep or change what they get. Some getters return null, and
 * the group footer rows return an empty array, so callers must accept both. Of the group getters,
 * only the header cells look at the group index.
 */
package com.f1j.data.wizard.style;

import com.f1j.data.wizard.Style;
import com.f1j.data.wizard.WizardItem;
import com.f1j.util.Group;
import com.f1j.util.RscBase;

/**
 * Uses the sans-serif font in soft greys: grey text throughout, headers on a light grey fill and
 * totals under a grey rule.
 */
public class SoftGray extends WizardItem implements Style {
    
    public SoftGray(RscBase rsc, Group group) {
        super(rsc, group, 
                23, 24);
    }

	/**
	 * Body text takes size 10 here on the cells, since the detail rows give no formats.
	 */
	public String[][] getDetailCellFormats()
	{
		return new String[][]
		{
		    {"font",		getSansSerifFont()},
		    {"font-size",	"10"},
		    {"font-color",	"0x666666"}
		};
	}



	public String[][] getDetailFooterCellFormats()
	{
		return null;
	}



	public String[][] getDetailFooterRowFormats()
	{
	    return null;
	}



	/**
	 * Only a bottom border; the font and the fill come from the header row formats.
	 */
	public String[][] getDetailHeaderCellFormats()
	{
	    return new String[][]
	    {
	        {"border-bottom",	"1"}
	    };
	}



	/**
	 * Pattern foreground and background share one value, so the fill shows a single tone whatever
	 * the pattern draws.
	 */
	public String[][] getDetailHeaderRowFormats()
	{
		return new String[][]
		{
		    {"font",		getSansSerifFont()},
		    {"font-size",	"12"},
		    {"font-bold",	"true"},
		    {"font-color",	"0x595959"},
		    {"pattern",		"1"},
		    {"pattern-fg",	"0xe6e6e6"},
		    {"pattern-bg",	"0xe6e6e6"}
		};
	}



	public String[][] getDetailRowFormats()
	{
	    return null;
	}



	public String[][] getGroupFooterCellFormats(int group)
	{
	    return new String[][]
		{
			{"font",		getSansSerifFont()},
			{"font-size",	"10"},
			{"font-color",	"0x595959"},
			{"border-top",	"1"}
		};
	}



	public String[][] getGroupFooterRowFormats(int group)
	{
		// Group footer rows get an empty array instead of null.
		return new String[][]{};
	}



	public String[][] getGroupHeaderCellFormats(int group)
	{
	    // Only group 0 gets size 12. Every other index gets 10.
	    if (group == 0)
		{
			return new String[][]
			{
			    {"font-size",	"12"}
			};
		}
		else
		{
			return new String[][]
			{
			    {"font-size",	"10"}
			};
		}
	}



	public String[][] getGroupHeaderRowFormats(int group)
	{
	    return new String[][]
		{
		    {"font",		getSansSerifFont()},
		    {"font-color",	"0x595959"}
		};
	}



	public String[][] getRangeFooterCellFormats()
	{
		return new String[][]
		{
			{"border-top",		"1"}
		};
	}



	public String[][] getRangeFooterRowFormats()
	{
		return new String[][] 
		{
		    {"font",		getSansSerifFont()},
		    {"font-size",	"14"},
		    {"font-bold",	"true"},
		    {"font-color",	"0x595959"}
		};
	}



	public String[][] getRangeHeaderCellFormats()
	{
		return null;
	}



	/**
	 * Matches the range footer row text and adds a fill, with a different value than the detail
	 * header fill.
	 */
	public String[][] getRangeHeaderRowFormats()
	{
		return new String[][] 
		{
		    {"font",		getSansSerifFont()},
		    {"font-size",	"14"},
		    {"font-bold",	"true"},
		    {"font-color",	"0x595959"},
		    {"pattern",		"1"},
		    {"pattern-fg",	"0xd9d9d9"},
		    {"pattern-bg",	"0xd9d9d9"}
		};
	}
}
