/*
 * Supplies the uploaded image name by overriding the getter that the base result item declares.
 */
package com.taldario.weselife.entity;

public class PicUploadResult extends BaseResultItem{
	private String img_name;

	@Override
	public String getImg_name() {
		return img_name;
	}
	
}
