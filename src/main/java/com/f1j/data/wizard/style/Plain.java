/*
 * Supplies a style with no formatting at all: every one of its getters returns null rather than
 * format pairs, including the group footer row method, which returns an empty array in each of the
 * other styles.
 */
package com.f1j.data.wizard.style;

import com.f1j.data.wizard.Style;
import com.f1j.data.wizard.WizardItem;
import com.f1j.util.Group;
import com.f1j.util.RscBase;

public class Plain extends WizardItem implements Style {
    
    public Plain(RscBase rsc, Group group) {
        super(rsc, group, 
                25, 26);
    }


	/**
	 * Detail cells likewise get no font or size, so no font getter is ever called in this style.
	 */
	public String[][] getDetailCellFormats()
	{
	    return null;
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
	    return null;
	}



	public String[][] getDetailRowFormats()
	{
	    return null;
	}



	public String[][] getGroupFooterCellFormats(int group)
	{
		return null;
	}



	public String[][] getGroupFooterRowFormats(int group)
	{
	    return null;
	}



	/**
	 * The group index is ignored; every level gets null.
	 */
	public String[][] getGroupHeaderCellFormats(int group)
	{
	    return null;
	}



	public String[][] getGroupHeaderRowFormats(int group)
	{
		return null;
	}



	public String[][] getRangeFooterCellFormats()
	{
	    return null;
	}



	public String[][] getRangeFooterRowFormats()
	{
	    return null;
	}



	public String[][] getRangeHeaderCellFormats()
	{
	    return null;
	}



	public String[][] getRangeHeaderRowFormats()
	{
		return null;
	}
}
