/*
 * Mutable holder for the four share values (text, title, page URL and image URL), filled through
 * setters and read through getters. Nothing is validated, so a field that was never set stays
 * null.
 */
package com.beldazo.mobile.activity;

public class ShareParams {
		private String text;
	    private String title;
	    private String imageUrl;
	    private String url;
		public String getImageUrl() {
			return imageUrl;
		}
		public String getText() {
			return text;
		}
		public String getTitle() {
			return title;
		}
		public String getUrl() {
			return url;
		}
		public void setImageUrl(String imageUrl) {
			this.imageUrl = imageUrl;
		}
		public void setText(String text) {
			this.text = text;
		}
		public void setTitle(String title) {
			this.title = title;
		}
		public void setUrl(String url) {
			this.url = url;
		}
}
