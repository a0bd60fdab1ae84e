/*
 * Keeps TeIDInfo entries so that no two share an idcarrier. The public infoList must be assigned
 * from outside, because the constructor's reset leaves it null and add then only logs.
 */
package cn.telvotec.mobile.opensdk.openapi.resp;

import cn.telvotec.mobile.opensdk.core.common.LogUtil;

import java.util.List;

public class TeIDInfoList {
	
	public List<TeIDInfo> infoList = null;
	
	public TeIDInfoList(){
		reset();
	}
	
	public void add(TeIDInfo teIDInfo){
		
		if(null == infoList){
			LogUtil.log("add failed since null == infoList");
			return;
		}
		
		boolean sameFlag = false;
		for(TeIDInfo info : infoList){
			
			// The entry being added must have a non-null idcarrier, because equals is called on
			// it.
			if(teIDInfo.getIdcarrier().equals(info.getIdcarrier())){
				
				sameFlag = true;
				break;
			}
		}
		
		if(false == sameFlag){
			infoList.add(teIDInfo);		
		}
	}
	
	public void reset(){
		
		if(null != infoList){
			infoList.clear();
			infoList = null;
		}
	}
}
