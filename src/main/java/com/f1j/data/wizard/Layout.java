package com.f1j.data.wizard;

import com.f1j.data.WizardContext;

import javax.swing.ImageIcon;

/**
 * Interface which defines the layouts in the Data Source Wizard
 **/
public interface Layout {

    /**
     * Get the icon associated with this layout.
     *
     * @return an icon for this layout
     */
	public ImageIcon getIcon();

    /**
     * Get the name of this layout.
     *
     * @return the name of this layout
     */
	public String getName();
	
	/**
	 * WizardTemplates calls this right after constructing each layout.
	 */
	public void initialize(WizardContext ctx);

	public void onDetail();
	public void onDetailFooter();
	public void onDetailHeader();

	public void onGroupFooter(int index);
	public void onGroupHeader(int index);
	
	public void onRangeFooter();
	public void onRangeHeader();
	
}
