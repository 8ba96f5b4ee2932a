/*
 * Supplies the formats for one report style as {name, value} string pairs, each call building a
 * new array. Every font is sans-serif, with detail cells at 10, the detail header row and group
 * footer text at 12 and range rows at 14. The colour 0x0000ff fills the header and range-header
 * pattern and also colours the group footer text and its top border. Unstyled sections return
 * null, but the group footer row returns an empty array.
 */
package com.f1j.data.wizard.style;

import com.f1j.data.wizard.Style;
import com.f1j.data.wizard.WizardItem;
import com.f1j.util.Group;
import com.f1j.util.RscBase;

public class BrightBlue extends WizardItem implements Style {
    
    public BrightBlue(RscBase rsc, Group group) {
        super(rsc, group, 
                15, 16);
    }

	public String[][] getDetailCellFormats()
	{
	    return new String[][]
	    {
	        {"font",		    getSansSerifFont()},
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
			{"pattern",			"1"},
			{"pattern-fg",		"0x0000ff"},
			{"pattern-bg",		"0x0000ff"}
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
			{"font-color",		"0x0000ff"},
			{"border-top",		"5"},
			{"border-color-top","0x0000ff"}
			
		};
	}



	public String[][] getGroupFooterRowFormats(int group)
	{
	    return new String[][]{};
	}



	public String[][] getGroupHeaderCellFormats(int group)
	{
		// Only group 0 gets size 12; all deeper groups get 10.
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
			{"font-bold",	"true"}
		};
	}



	public String[][] getRangeHeaderCellFormats()
	{
	    return null;
	}



	public String[][] getRangeHeaderRowFormats()
	{
		// Repeats the detail header row's colours and pattern at size 14.
		return new String[][]
		{
			{"font",			getSansSerifFont()},
			{"font-size",		"14"},
			{"font-bold",		"true"},
			{"font-color",		"0xffffff"},
			{"pattern",			"1"},
			{"pattern-fg",		"0x0000ff"},
			{"pattern-bg",		"0x0000ff"}
		};
	}
}
