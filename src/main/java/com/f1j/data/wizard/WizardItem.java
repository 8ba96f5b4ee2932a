/*
 * Base for wizard entries whose name and icon come from a resource bundle by index. It also finds
 * the serif and sans-serif document fonts for the group's UI locale. Each value is looked up on
 * first request and then cached.
 */
package com.f1j.data.wizard;

import com.f1j.swing.tools.IconLoader;
import com.f1j.util.Group;
import com.f1j.util.Locale;
import com.f1j.util.RscBase;

import javax.swing.ImageIcon;

public class WizardItem {
	private RscBase resources;
	private int nameIndex;
	private String name;
	private int iconIndex;
	private ImageIcon icon;
	private Group group;
	private String serifFont;
	private String sansSerifFont;
	
	public WizardItem(RscBase rscBase, Group group, int nameIndex, int iconIndex) {
		this.resources = rscBase;
		this.nameIndex = nameIndex;
		this.iconIndex = iconIndex;
		this.group = group;
	}

	/**
	 * A null icon is not cached, so it is looked up again on the next call.
	 */
	public ImageIcon getIcon() {
		if (this.icon == null) {
			this.icon = IconLoader.loadIcon(resources, iconIndex);
		}
		return this.icon;
	}
	
	public String getName() {
		if (this.name == null) {
			this.name = this.resources.getString(nameIndex);
		}
		return this.name;
	}
	
	/**
	 * The font follows the UI locale at the first call; later locale changes do not alter it.
	 */
	protected String getSansSerifFont() {
		if (this.sansSerifFont == null) {
			int lcid = group.getUILocale();	
			this.sansSerifFont = Locale.s_localeInfoFactory.getDocFontSansSerif(lcid);
		}
		return this.sansSerifFont;
	}
	
	protected String getSerifFont() {
		if (this.serifFont == null) {
			int lcid = group.getUILocale();	
			this.serifFont = Locale.s_localeInfoFactory.getDocFontSerif(lcid);
		}
		return this.serifFont;
	}
	
}
