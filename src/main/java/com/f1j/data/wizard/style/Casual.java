/*
 * Supplies the formats for one report style as {name, value} string pairs, each call building a
 * new array. All text is sans-serif and only the detail header row is bold; sizes run 10 for
 * detail and group footer cells, 12 for the detail header row and group 0 headers, and 14 for
 * range rows. Header cells carry bottom borders, the detail header cells a top border as well, and
 * footer cells top borders.
 */
package com.f1j.data.wizard.style;

import com.f1j.data.wizard.Style;
import com.f1j.data.wizard.WizardItem;
import com.f1j.util.Group;
import com.f1j.util.RscBase;

public class Casual extends WizardItem implements Style {
    
    public Casual(RscBase rsc, Group group) {
        super(rsc, group, 
                17, 18);
    }

	public String[][] getDetailCellFormats()
	{
		return new String[][]
		{
			{"font",			getSansSerifFont()},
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
		return new String[][] 
		{
		    {"border-top",		"1"},
		    {"border-bottom",	"6"}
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
			{"font-size",		"10"},
		    {"border-top",		"1"}
		};
	}


	public String[][] getGroupFooterRowFormats(int group)
	{
	    // Empty array, unlike the null returned for detail rows.
	    return new String[][]{};
	}


	public String[][] getGroupHeaderCellFormats(int group)
	{
		// Group 0 gets size 12; every other level gets 10.
		if (group == 0)
		{
			return new String[][]{
			    {"font-size",		"12"}
			};
		}
		else
		{
		    return new String[][]{
			    {"font-size",		"10"}
			};
		}
	}


	public String[][] getGroupHeaderRowFormats(int group)
	{
		return new String[][]{
		    {"font",			getSansSerifFont()}
		};
	}


	public String[][] getRangeFooterCellFormats()
	{
		return new String[][]{
			{"border-top",		"1"}
		};
	}


	public String[][] getRangeFooterRowFormats()
	{
		return new String[][] 
		{
		    {"font",			getSansSerifFont()},
		    {"font-size",		"14"}
		};
	}



	public String[][] getRangeHeaderCellFormats()
	{
		return new String[][]
		{
		    {"border-bottom",	"1"}
		};
	}



	public String[][] getRangeHeaderRowFormats()
	{
		return new String[][] 
		{
		    {"font",			getSansSerifFont()},
		    {"font-size",		"14"}
		};
	}
}
