/*
 * Gson target for the festival JSON that UserService.getFestival returns: a top-level status,
 * message and data object, where data holds a list of categories and a list of templates. Each
 * class exposes only getters, so values come only from deserialization; a key missing from the
 * JSON leaves its field null, 0 or false.
 */
package com.lorrelix.mvvideostatus.festival_post.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FestivalModel{

	@SerializedName("data")
	private Data data;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public Data getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}

	public boolean isStatus(){
		return status;
	}

	/**
	 * Inner class holding the two lists found under data; either list is null when its key is
	 * absent.
	 */
	public class Data{

		@SerializedName("categories")
		private List<CategoriesItem> categories;

		@SerializedName("templates")
		private List<TemplatesItem> templates;

		public List<CategoriesItem> getCategories(){
			return categories;
		}

		public List<TemplatesItem> getTemplates(){
			return templates;
		}
	}

	public class CategoriesItem{

		@SerializedName("date")
		private String date;

		@SerializedName("id")
		private int id;

		@SerializedName("image_url")
		private String imageUrl;

		@SerializedName("name")
		private String name;

		@SerializedName("status")
		private boolean status;

		public String getDate(){
			return date;
		}

		public int getId(){
			return id;
		}

		public String getImageUrl(){
			return imageUrl;
		}

		public String getName(){
			return name;
		}

		public boolean isStatus(){
			return status;
		}
	}

	public class TemplatesItem{

		/**
		 * cat_id is read as a String while CategoriesItem.id is an int, so comparing the two needs
		 * a conversion.
		 */
		@SerializedName("cat_id")
		private String catId;

		@SerializedName("id")
		private int id;

		@SerializedName("is_hot")
		private boolean isHot;

		@SerializedName("thumb_url")
		private String thumbUrl;

		@SerializedName("video_url")
		private String videoUrl;

		public String getCatId(){
			return catId;
		}

		public int getId(){
			return id;
		}

		public String getThumbUrl(){
			return thumbUrl;
		}

		public String getVideoUrl(){
			return videoUrl;
		}

		public boolean isIsHot(){
			return isHot;
		}
	}
}
