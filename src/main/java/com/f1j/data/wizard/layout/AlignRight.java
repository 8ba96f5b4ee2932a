/*
 * Writes each group header as one row with a single cell holding the group's label, a space and
 * its current value, right-aligned; no range header row is written.
 */
package com.f1j.data.wizard.layout;

import com.f1j.data.WizardContext;
import com.f1j.util.Group;
import com.f1j.util.RscBase;

public class AlignRight extends Layout {
    
    public AlignRight(RscBase rsc, Group group) {
        super(rsc, group, 
                8, 9);
    }

    public void onGroupHeader(int group) {
        WizardContext writer = getWriter();
        
        
		writer.startGroupHeaderRow(group);
		writer.startCell();
      	writer.writeText(getGroupLabels()[group] + " ");
      	// The merge width equals the detail value count, for example "4" for four detail values.
      	writer.setFormat("merge-horizontal", Integer.toString(getDetailValues().length));
      	writer.setFormat("alignment-horizontal", "right");
        writer.writeField(getRowValues()[group]);
		
		writer.endCell();
		writer.endRow();
        
    }
    
    public void onRangeHeader()
    {
        // Nothing
    }
}
