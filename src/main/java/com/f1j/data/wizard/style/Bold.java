/*
 * Supplies the formats for one report style as {name, value} string pairs, each call building a
 * new array: serif detail cells at size 10, sans-serif bold headers and footers at 12, and
 * sans-serif bold range rows at 14. Header cells are bordered top and bottom, and footer cells on
 * top. Detail rows and the detail footer sections return null, while the group footer row returns
 * an empty array.
 */
package com.f1j.data.wizard.style;

import com.f1j.data.wizard.Style;
import com.f1j.data.wizard.WizardItem;
import com.f1j.util.Group;
import com.f1j.util.RscBase;

public class Bold extends WizardItem implements Style {
    
    public Bold(RscBase rsc, Group group) {
        super(rsc, group, 
                13, 14);
    }

	public String[][] getDetailCellFormats()
	{
	    return new String[][]
		{
		    {"font",		    getSerifFont()},
		    {"font-size",		"10"}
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



	public String[][] getDetailHeaderCellFormats()
	{
		// Same border pair as the range header cells.
		return new String[][]
		{
		    {"border-top",		"1"},
		    {"border-bottom",	   "6"}
		};
	}



	public String[][] getDetailHeaderRowFormats()
	{
	    return new String[][]
		{
		    {"font",			getSansSerifFont()},
		    {"font-size",		"12"},
		    {"font-bold",		"true"}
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
		    {"font",			getSansSerifFont()},
		    {"font-size",		"12"},
		    {"font-bold",		"true"},
		    {"border-top",		"1"},
		};
	}



	public String[][] getGroupFooterRowFormats(int group)
	{
		// Empty rather than null; group footer rows get no formats.
		return new String[][] {};
	}



	public String[][] getGroupHeaderCellFormats(int group)
	{
		// Groups 0 and 1 are bold, at sizes 12 and 10; from group 2 on the cells are size 10
		// without bold.
		if (group == 0)
		{
			return new String[][]
			{
			    {"font-size",		"12"},
			    {"font-bold",		"true"}
			};
		}
		else if(group == 1)
		{
			return new String[][]
			{
			    {"font-size",		"10"},
		        {"font-bold",		"true"}
			};
		}
		else
		{
			return new String[][]
			{
			    {"font-size",		"10"}
			};
		}
	}



	public String[][] getGroupHeaderRowFormats(int group)
	{
		return new String[][]
		{
		    {"font",			getSansSerifFont()}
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
		    {"font",			getSansSerifFont()},
		    {"font-size",		"14"},
		    {"font-bold",		"true"}
		};
	}



	public String[][] getRangeHeaderCellFormats()
	{
		return new String[][]
		{
		    {"border-top",		"1"},
		    {"border-bottom",	"6"}
		};
	}



	public String[][] getRangeHeaderRowFormats()
	{
		return new String[][]
		{
		    {"font",			getSansSerifFont()},
		    {"font-size",		"14"},
		    {"font-bold",		"true"}
		};
	}
}
