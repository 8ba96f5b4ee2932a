package com.f1j.data.wizard.layout;

import com.f1j.data.WizardContext;
import com.f1j.util.Group;
import com.f1j.util.RscBase;

/**
 * Block inherits the empty group header, so every detail row repeats the group values in their own
 * columns.
 */
public class Block extends Layout {
    
    public Block(RscBase rsc, Group group) {
        super(rsc, group, 
                2, 3);
    }

	
	/**
	* Outputs a value row for the detail section.
	*/
	public void onDetail()
	{
        WizardContext writer = getWriter();

	    String[] values = getRowValues();
		
		writer.startDetailRow();
	    // There is one group cell per row value, and the detail cells follow them.
	    for (int i = 0; i < values.length; i++)
	    {
	        writer.startCell();
            writer.writeGroupField(i, values[i]);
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
	* Outputs nothing for the detail footer.
	*/
	public void onDetailFooter()
	{
        // Nothing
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
	        // There is one spacer per group label. The totals line up under the detail columns
	        // only if there are as many group labels as row values.
	        int length = getGroupLabels().length;

	        // Just insert empty cells
	        for (int i = 0; i < length; i++)
	        {
	            writer.startSpacerCell();
                writer.writeText(null);
	            writer.endCell();
	        }

	        detailValues = getDetailValues();
	        for (int i = 0; i < detailValues.length; i++)
	        {
	            writer.startCell();
                writer.writeGroupTotal(detailValues[i]);
	            writer.endCell();
	        }

            writer.endRow();
	        // A second row with no cells follows the totals row of every shown footer.
	        writer.startGroupFooterRow(groupIndex);
            writer.endRow();
	    }
	}

	
}
