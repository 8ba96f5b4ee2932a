package com.f1j.data.wizard.layout;

import com.f1j.data.WizardContext;
import com.f1j.util.Group;
import com.f1j.util.RscBase;

/**
 * Indents each group value one column per level without labels. Group labels appear only in the
 * range header inherited from Layout.
 */
public class Stepped extends Layout implements com.f1j.data.wizard.Layout {
    
    public Stepped(RscBase rsc, Group group) {
        super(rsc, group, 
                0, 1);
    }

	/**
	* Outputs a value row for the detail section.
	*/
	public void onDetail()
	{
        WizardContext writer = getWriter();
		int groupIndex, groupCount;

		writer.startDetailRow();
		// One blank cell per row value, so the detail values start after the group columns.
		groupCount = getRowValues().length;
		// Blank cells under the group columns
		for (groupIndex = 0; groupIndex < groupCount; groupIndex++)
		{
		    writer.startCell();
            writer.writeText("");
		    writer.endCell();
		}
        
        String[] detailValues = getDetailValues();
        for (int i = 0; i < detailValues.length; i++)
        {
            writer.startCell();
            writer.writeField(detailValues[i]);
            writer.endCell();
        }
		
        writer.endRow();
	}

	
	/**
	* Outputs nothing for the detail header.
	*/
	public void onDetailHeader()
	{
        // Nothing
	}

	
	/**
	* Outputs the footer rows for a group.
	* The groupIndex is the group whose footer is being written and ranges from 0 to n.
	*/
	public void onGroupFooter(int groupIndex)
	{
	    if (shouldShowGroup(groupIndex)) 
	    {
	        WizardContext writer = getWriter();
	        
            writer.startGroupFooterRow(groupIndex);

	        String[] detailValues;
	        int j, j2, groupCount;

	        // Just insert empty cells
	        groupCount = getRowValues().length;
	        // The spacers are counted by row values, matching the blank cells in onDetail.
	        for (j = 0; j < groupCount; j++)
	        {
		        writer.startSpacerCell();
                writer.writeText("");
	            writer.endCell();
	        }

	        detailValues = getDetailValues();
	        for (j2 = 0; j2 < detailValues.length; j2++)
	        {
	            writer.startCell();
                writer.writeGroupTotal(detailValues[j2]);
	            writer.endCell();
	        }

            writer.endRow();
	        // A second row with no cells follows the totals row of every shown footer.
	        writer.startGroupFooterRow(groupIndex);
            writer.endRow();
	    }
	}

	
	/**
	* Outputs the header row for a group.
	* The indexGroup is the group whose header is being written and ranges from 0 to n.
	*/
	public void onGroupHeader(int indexGroup)
	{
        WizardContext writer = getWriter();
		int j;
        
        writer.startGroupHeaderRow(indexGroup);
        // Group n is indented by n spacers. For example, group 1 writes its value in the second
        // column.
        for (j = 0; j < indexGroup; j++)
        {
            // Empty cells
            writer.startSpacerCell();
            writer.writeText("");
		    writer.endCell();
        }
        
        writer.startCell();
        // Only the value is written, with no label and no merge, unlike Outline.
        writer.writeField(getRowValues()[indexGroup]);
		writer.endCell();
        writer.endRow();
	}
}
