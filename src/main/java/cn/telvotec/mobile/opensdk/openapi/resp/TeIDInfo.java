/*
 * Holds seven text attributes of one ID carrier record and turns them into a JSON string with one
 * key per field. The fields are filled either by the seven-argument constructor or by setters that
 * do no checks, so any field may be null.
 */
package cn.telvotec.mobile.opensdk.openapi.resp;

import cn.telvotec.mobile.opensdk.core.common.LogUtil;

import org.json.JSONObject;

public class TeIDInfo {
	
	private String idcarrier;
	private String issuerOrg;
	private String carrierType;
	private String cosVersion;
	private String fwVersion;
	private String developer;
	private String appletVersion;

	public TeIDInfo(){
		
	}

	public String getAppletVersion(){
		return appletVersion;
    }

	public String getCarrierType(){
		return carrierType;
    }

	public String getCosVersion(){
		return cosVersion;
    }

	public String getDeveloper(){
		return developer;
    }

	public String getFwVersion(){
		return fwVersion;
    }

	public String getIdcarrier(){
		return idcarrier;
    }

	public String getIssuerOrg(){
		return issuerOrg;
    }

	public void setAppletVersion(String version){
		this.appletVersion = version;
    }

	public void setCarrierType(String carrierType){
		this.carrierType = carrierType;
    }

	public void setCosVersion(String cosVersion){
		this.cosVersion = cosVersion;
    }

	public void setDeveloper(String developer){
		this.developer = developer;
    }

	public void setFwVersion(String fwVersion){
		this.fwVersion = fwVersion;
    }

	public void setIdcarrier(String idcarrier){
		this.idcarrier = idcarrier;
    }

	public void setIssuerOrg(String issuerOrg){
		this.issuerOrg = issuerOrg;
    }

	/**
	 * Builds a JSONObject whose keys match the field names, then logs and returns its text. On any
	 * exception it logs the error and returns an empty string instead. With org.json, putting a
	 * null value removes the key, so null fields are left out of the output rather than written as
	 * null.
	 */
	public String toJSONString(){

		String result = "";
		try {

			JSONObject jsonObj = new JSONObject();

			jsonObj.put("idcarrier",idcarrier);
			jsonObj.put("issuerOrg",issuerOrg);
			jsonObj.put("carrierType",carrierType);
			jsonObj.put("fwVersion",fwVersion);
			jsonObj.put("cosVersion",cosVersion);
			jsonObj.put("developer",developer);
			jsonObj.put("appletVersion",appletVersion);

			result = jsonObj.toString();

			LogUtil.log("toJSONString resp = " + result);
		}catch (Exception e){

			LogUtil.log("toJSONString error = " + e.toString());
			result = "";

		}

		return result;
	}

	/**
	 * The argument order differs from the JSON key order: cosVersion comes before fwVersion here.
	 */
	public TeIDInfo(String idcarrier, String issuerOrg, String carrierType, String cosVersion,
					String fwVersion, String developer, String appletVersion){

		this.idcarrier = idcarrier;
		this.issuerOrg = issuerOrg;
		this.carrierType = carrierType;
		this.cosVersion = cosVersion;
		this.fwVersion = fwVersion;
		this.developer = developer;
		this.appletVersion = appletVersion;
    }
}
