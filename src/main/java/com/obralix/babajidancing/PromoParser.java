/*
 * Downloads the promo list and turns each app element into an AppInfo, in document order, with its
 * icon fetched and decoded. The result is published through SplashActivity's static appList and
 * promoLoaded fields.
 */
package com.obralix.babajidancing;

import android.graphics.BitmapFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Reads the promo XML, <apps><app package="..." title="..." icon="..."/></apps>, into
 * SplashActivity.appList; icon addresses are resolved against the XML's URL.
 */
public class PromoParser {

	public void parse(String url) throws Exception {
		URL base = new URL(url);
		NodeList apps;
		InputStream in = base.openStream();
		try {
			// The document is fully parsed before the stream closes, so the NodeList stays
			// readable afterwards.
			apps = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("app");
		} finally {
			in.close();
		}
		List list = new ArrayList();
		for (int i = 0; i < apps.getLength(); i++) {
			Element app = (Element) apps.item(i);
			AppInfo appInfo = new AppInfo();
			appInfo.setPackageName(app.getAttribute("package"));
			appInfo.setTitle(app.getAttribute("title"));
			InputStream icon = new URL(base, app.getAttribute("icon")).openStream();
			try {
				appInfo.setIcon(BitmapFactory.decodeStream(icon));
			} finally {
				icon.close();
			}
			list.add(appInfo);
		}
		// Both statics are set only after every icon has loaded, so any exception leaves them as
		// they were; appList is set before the flag that says it is ready.
		SplashActivity.appList = list;
		SplashActivity.promoLoaded = true;
	}
}
