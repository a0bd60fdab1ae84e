/*
 * Groups a LoginResponse, user name, MD5Pwd, Tno, product and travel-ticket lists, and member and
 * site ids in one Serializable holder with plain accessors and no logic.
 */
package www.pft.cc.smartterminal.model;

import java.io.Serializable;
import java.util.List;

import www.pft.cc.smartterminal.model.response.LoginResponse;
import www.pft.cc.smartterminal.model.travel.TravelTicketInfo;

public class UserInfo implements Serializable {

	private LoginResponse LoginAndroidResult;
	private String UserName;
	private String MD5Pwd;
	private String Tno;
	/**
	 * The list getters return the stored list and the setters keep the caller's reference, so each
	 * list is shared with whoever set it and is null until set. Serializing an instance also needs
	 * the list elements to be Serializable.
	 */
	private List<ProductInfo> TheProducts;

	private String memberId;/**会员id*/
	private String siteId;/**站点id,标识此登录地址*/
	private String siteName;/**站点name,标识此登录地址*/
	private String parentMemberId;/**上级会员id*/
	private List<TravelTicketInfo> TheTravels;/**代理商票-关联产品*/

	public LoginResponse getLoginAndroidResult() {
		return LoginAndroidResult;
	}

	public void setLoginAndroidResult(LoginResponse loginAndroidResult) {
		LoginAndroidResult = loginAndroidResult;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	public String getMD5Pwd() {
		return MD5Pwd;
	}

	public void setMD5Pwd(String MD5Pwd) {
		this.MD5Pwd = MD5Pwd;
	}

	public String getTno() {
		return Tno;
	}

	public void setTno(String tno) {
		Tno = tno;
	}

	public List<ProductInfo> getTheProducts() {
		return TheProducts;
	}

	public void setTheProducts(List<ProductInfo> theProducts) {
		TheProducts = theProducts;
	}

	public String getSiteId() {
		return siteId;
	}

	public void setSiteId(String siteId) {
		this.siteId = siteId;
	}

	public String getSiteName() {
		return siteName;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public List<TravelTicketInfo> getTheTravels() {
		return TheTravels;
	}

	public void setTheTravels(List<TravelTicketInfo> theTravels) {
		TheTravels = theTravels;
	}

}
