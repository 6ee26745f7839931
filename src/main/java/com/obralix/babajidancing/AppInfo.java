/*
 * Holds one promoted app's package name, title and icon bitmap, which the exit dialog's grid
 * adapter displays and its item click handler uses.
 */
package com.obralix.babajidancing;

import android.graphics.Bitmap;

public class AppInfo {

	/**
	 * Used as the store id when the app's cell is tapped.
	 */
	private String packageName;
	private Bitmap icon;
	private String title;
	private boolean selected=false;

	

	public Bitmap getIcon() {
		return icon;
	}

	public void setIcon(Bitmap icon) {
		this.icon = icon;
	}

	
	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}
	
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getPackageName() {
		return packageName;
	}



}
