/*
 * Writes each group header as one row with a single cell holding the group's label, a space and
 * its current value; no range header row is written.
 */
package com.f1j.data.wizard.layout;

import com.f1j.data.WizardContext;
import com.f1j.util.Group;
import com.f1j.util.RscBase;

public class AlignLeft extends Layout {
    
    public AlignLeft(RscBase rsc, Group group) {
        super(rsc, group, 
                6, 7);
    }

    public void onGroupHeader(int group) {
        WizardContext writer = getWriter();
        
        
		writer.startGroupHeaderRow(group);
		writer.startCell();
      	writer.writeText(getGroupLabels()[group] + " ");
      	// Three detail values give "3", so the cell spans the detail columns.
      	writer.setFormat("merge-horizontal", Integer.toString(getDetailValues().length));
        writer.writeField(getRowValues()[group]);
		
		writer.endCell();
		writer.endRow();
        
    }
    
    public void onRangeHeader()
    {
        // Nothing
    }
}
