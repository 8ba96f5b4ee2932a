package com.f1j.data.wizard;

import com.f1j.data.WizardContext;
import com.f1j.util.Group;
import com.f1j.util.RscBase;

import java.util.Arrays;
import java.util.Objects;

public class WizardTemplates {

	private Style[] styles;
	private Style selectedStyle;
	
	private Layout[] layouts;
	private Layout selectedLayout;

	private Resources resources;

	public WizardTemplates(WizardContext context, Group group) {
		
		this.resources = Resources.getInstance(group);
		
		// The first entry becomes the default selected style.
		String[] styleClasses = new String[] {
			"com.f1j.data.wizard.style.Black",
			"com.f1j.data.wizard.style.Bold",
			"com.f1j.data.wizard.style.BrightBlue",
			"com.f1j.data.wizard.style.Casual",
			"com.f1j.data.wizard.style.Corporate",
			"com.f1j.data.wizard.style.Formal",
			"com.f1j.data.wizard.style.SoftGray",
			"com.f1j.data.wizard.style.Plain"
		};		
		// A class that fails to load or construct is left out of the list below.
		this.styles = new Style[styleClasses.length];
		for (int i = 0; i < styleClasses.length; i++) {
		    // can't know for sure which objects might fail to create or throw 
		    // i.e. it is dynamic, so catch anything thrown here
			try {
				this.styles[i] = (Style)createInstance(styleClasses[i], this.resources, group);
			} 
			catch (Throwable e) {
				// do nothing; this will catch classes that aren't in
				// the classpath 
			}
		}
		this.styles = Arrays.stream(this.styles).filter(Objects::nonNull).toArray(Style[]::new);
		
		String[] layoutClasses = new String[] {
			"com.f1j.data.wizard.layout.Stepped",
			"com.f1j.data.wizard.layout.Block",
			"com.f1j.data.wizard.layout.Outline",			
			"com.f1j.data.wizard.layout.AlignLeft",
			"com.f1j.data.wizard.layout.AlignRight"
		};		
		this.layouts = new Layout[layoutClasses.length];
		for (int i = 0; i < layoutClasses.length; i++) {
		    // can't know for sure which objects might fail to create or throw 
		    // i.e. it is dynamic, so catch anything thrown here
			try {
				this.layouts[i] = (Layout)createInstance(layoutClasses[i], this.resources, group);
				// The layout is stored before initialize runs, so an initialize failure still
				// leaves the instance in the array.
				this.layouts[i].initialize(context);
			} 
			catch (Throwable e) {
				// do nothing; this will catch classes that aren't in
				// the classpath 
			}
		}
		this.layouts = Arrays.stream(this.layouts).filter(Objects::nonNull).toArray(Layout[]::new);
		
		// Defaults to the first entry of each list that loaded; none when nothing did.
		selectedStyle = this.styles.length > 0 ? this.styles[0] : null;
		selectedLayout = this.layouts.length > 0 ? this.layouts[0] : null;
	}

    /**
     * Needs a public constructor taking (RscBase, Group); any reflection failure propagates to the
     * caller.
     */
    private static Object createInstance(String className, RscBase rscBase, Group group) throws Throwable {
		Object objParameters[] = new Object[] {
			rscBase,
			group
		};
		
		// Identify a constructor given only the parameter types.
		// If the constructor is public (or through other means) accessible, 
		// instantiate the class and return the new instance, 
		// passing the parameter values to the constructor.
		return Class.forName(className)
					.getConstructor(new Class[] {
						RscBase.class,
						Group.class
					}).newInstance(objParameters);
	}

	public Layout findLayout(String layoutName) {
		for (int i = 0; i < layouts.length; i++) {
			// Exact, case-sensitive match; the first match wins.
			if (layouts[i].getName().equals(layoutName))
				return layouts[i];
		}
		return null;
	}

	public String[] getLayoutNames() {
		String[] layoutNames = new String[layouts.length];
		for (int i = 0; i < layouts.length; i++) {
			layoutNames[i] = layouts[i].getName();
		}
		return layoutNames;
	}

	public Layout getSelectedLayout() {
		return selectedLayout;
	}

	public String getSelectedLayoutName() {
		return selectedLayout.getName();
	}
	
	public Style getSelectedStyle() {
		return selectedStyle;
	}
	
	public String getSelectedStyleName() {
		return selectedStyle.getName();
	}
	
	public Style findStyle(String styleName) {
		for (int i = 0; i < styles.length; i++) {
			if (styles[i].getName().equals(styleName))
				return styles[i];
		}
		return null;
	}
	
	public String[] getStyleNames() {
		String[] styleNames = new String[styles.length];
		for (int i = 0; i < styles.length; i++) {
			styleNames[i] = styles[i].getName();
		}
		return styleNames;
	}

	public void selectLayout(String layoutName) {
		// An unmatched name leaves the selection null.
		selectedLayout = findLayout(layoutName);
	}
	
	public void selectStyle(String styleName){
		// An unmatched name leaves the selection null.
		selectedStyle = findStyle(styleName);
	}
	
}
