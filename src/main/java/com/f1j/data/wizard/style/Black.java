/*
 * Supplies the fixed cell and row formats for one report style as {name, value} string pairs,
 * building a new array on each call. The font is sans-serif throughout; header and range-header
 * rows are bold with font colour 0xffffff over a 0x000000 pattern, and sizes rise from 10 for
 * detail cells to 12 for the detail header row and group footer cells and 14 for range rows.
 * Sections it does not style return null, except the group footer row, which returns an empty
 * array.
 */
package com.f1j.data.wizard.style;

import com.f1j.data.wizard.Style;
import com.f1j.data.wizard.WizardItem;
import com.f1j.util.Group;
import com.f1j.util.RscBase;

public class Black extends WizardItem implements Style {
    
    public Black(RscBase rsc, Group group) {
        super(rsc, group, 
                11, 12);
    }

	public String[][] getDetailCellFormats()
	{
		return new String[][] 
		{
		    {"font",		getSansSerifFont()},
		    {"font-size",	"10"}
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
	    return null;
	}



	public String[][] getDetailHeaderRowFormats()
	{
		return new String[][] 
		{
		    {"font",			getSansSerifFont()},
		    {"font-size",		"12"},
		    {"font-bold",		"true"},
		    {"font-color",		"0xffffff"},
		    {"pattern",		    "1"},
		    {"pattern-fg",	    "0x000000"},
	        {"pattern-bg",	    "0x000000"}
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
		    {"border-top",		"5"}
		};
	}



	public String[][] getGroupFooterRowFormats(int group)
	{
	    // Empty array rather than null: no row formats for group footers.
	    return new String[][] {};
	}



	public String[][] getGroupHeaderCellFormats(int group)
	{
		// Only the outermost group, index 0, gets size 12; every deeper level gets 10.
		if (group == 0)
		{
			return new String[][] 
			{
			    {"font-size",		"12"}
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
		return null;
	}



	public String[][] getRangeFooterRowFormats()
	{
		return new String[][] 
		{
		    {"font",		getSansSerifFont()},
		    {"font-size",	"14"},
		    {"font-bold",	"true"},
		};
	}



	public String[][] getRangeHeaderCellFormats()
	{
		return null;
	}



	public String[][] getRangeHeaderRowFormats()
	{
		return new String[][] 
		{
		    {"font",		getSansSerifFont()},
		    {"font-size",	"14"},
		    {"font-bold",	"true"},
		    {"font-color",	"0xffffff"},
		    {"pattern",	    "1"},
		    {"pattern-fg",	"0x000000"},
		    {"pattern-bg",	"0x000000"}
		};
	}
}
