/*
 * Writes an indented outline: each group header row starts with one spacer cell per enclosing
 * group level and then a label-and-value cell merged across the remaining columns. Detail, detail
 * header and group footer rows place one blank cell per group column before the detail cells, so
 * detail data sits to the right of every group level. The range header row is suppressed, and
 * group footers appear only where shouldShowGroup allows.
 */
package com.f1j.data.wizard.layout;

import com.f1j.data.WizardContext;
import com.f1j.util.Group;
import com.f1j.util.RscBase;

public class Outline extends Layout {
    
    public Outline(RscBase rsc, Group group) {
        super(rsc, group, 
                4, 5);
    }

	public void onDetail()
	{
        WizardContext writer = getWriter();
		int groupIndex, groupCount;

		writer.startDetailRow();
		// The number of blank leading cells equals the number of row values, one per group column.
		groupCount = getRowValues().length;
		// Just insert empty cells
		for (groupIndex = 0; groupIndex < groupCount; groupIndex++)
		{
            writer.startCell();
            writer.writeText(null);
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

	public void onDetailHeader()
	{
        WizardContext writer = getWriter();
		int groupIndex, groupCount;

		writer.startDetailHeaderRow();
		groupCount = getRowValues().length;
		// Just insert empty cells
		for (groupIndex = 0; groupIndex < groupCount; groupIndex++)
		{
            writer.startSpacerCell();
            writer.writeText(null);
		    writer.endCell();
		}
        
        String[] labels = getDetailHeaders();
		
        for (int i = 0; i < labels.length; i++)
        {
            writer.startCell();
            writer.writeText(labels[i]);
            writer.endCell();
        }
		writer.endRow();
	}

	public void onGroupFooter(int group)
	{
    	if (shouldShowGroup(group))
    	{
            WizardContext writer = getWriter();
    	    
            String[] values;
            int i, groupCount;

            writer.startGroupFooterRow(group);
            // Just insert empty cells
    		groupCount = getRowValues().length;
            for (i = 0; i < groupCount; i++)
            {
                writer.startSpacerCell();
                writer.writeText("");
                writer.endCell();
            }
            
            values = getDetailValues();
            for (i = 0; i < values.length; i++)
            {
                writer.startCell();
                writer.writeGroupTotal(values[i]);
                writer.endCell();    
            }
            writer.endRow();
    	    // An empty second footer row follows this group's totals.
    	    writer.startGroupFooterRow(group);
            writer.endRow();
    	}
	}

	
	public void onGroupHeader(int group)
	{
		int j;
        WizardContext writer = getWriter();
        
        writer.startGroupHeaderRow(group);
        // Group n is indented by n spacer cells; group 0 gets none.
        for (j = 0; j < group; j++)
        {
            // Empty cells
            writer.startSpacerCell();
            writer.writeText(null);
		    writer.endCell();
        }
        
        writer.startCell();
      	writer.writeText(getGroupLabels()[group] + " ");
        writer.writeField(getRowValues()[group]);
        // Example: five columns and group 2 give two spacer cells, then this cell merged over 5 -
        // 2 = 3 columns, filling the row's full width.
        writer.setFormat("merge-horizontal", Integer.toString(writer.getColumns().length - group));
		
		writer.endCell();

        writer.endRow();
	}

    public void onRangeHeader()
    {
        // Nothing
    }
}
