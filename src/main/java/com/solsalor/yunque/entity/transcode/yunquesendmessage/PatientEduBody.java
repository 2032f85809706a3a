/*
 * Holds one content item attached to an outgoing message: a header name, image URL, info text,
 * link, short URL and an id. It can be built empty or filled from a PatientEduContentBody.
 */
package com.solsalor.yunque.entity.transcode.yunquesendmessage;

import com.solsalor.yunque.entity.transcode.yunquepatientedu.PatientEduContentBody;

public class PatientEduBody {

	public PatientEduBody() {
	}

	private String header_name;
	private String image_url;
	private String info;
	private String link;
	private String short_url;
	/**
	 * Integer rather than int, so an item may have no id at all.
	 */
	private Integer id;

	public String getHeader_name() {
		return header_name;
	}

	public Integer getId() {
		return id;
	}

	public String getImage_url() {
		return image_url;
	}

	public String getInfo() {
		return info;
	}

	public String getLink() {
		return link;
	}

	public String getShort_url() {
		return short_url;
	}

	public void setHeader_name(String header_name) {
		this.header_name = header_name;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setImage_url(String image_url) {
		this.image_url = image_url;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setShort_url(String short_url) {
		this.short_url = short_url;
	}

	public PatientEduBody(PatientEduContentBody body) {
		super();
		// A null source is tolerated: the object is built with every field left null instead of
		// throwing.
		if (body != null) {
			this.header_name = body.getHeader_name();
			this.image_url = body.getImage_url();
			this.link = body.getShort_url();
			this.info = body.getInfo();
			this.short_url = body.getShort_url();
			this.id = body.getId();
		}
	}
}
