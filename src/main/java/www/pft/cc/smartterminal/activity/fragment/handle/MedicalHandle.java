/*
 * Converts a medical-verification order into the terminal's general OrderInfo model. parse builds
 * the order and a single ticket from MedicalInfo's nested order. parseVerInformation then fills
 * the contact, code and payment fields from a VerInformation into that same OrderInfo. The shared
 * singleton keeps no state, so the caller must carry the OrderInfo from parse into
 * parseVerInformation.
 */
package www.pft.cc.smartterminal.activity.fragment.handle;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.model.OrderInfo;
import www.pft.cc.smartterminal.model.OrdersInfo;
import www.pft.cc.smartterminal.model.VerInformation;
import www.pft.cc.smartterminal.model.medical.MedicalInfo;
import www.pft.cc.smartterminal.tools.StringUtils;

public class MedicalHandle {

	/**
	 * The JVM creates the instance once, on the first getInstance call, when that call first loads
	 * this holder class.
	 */
	private static final class SingleHolder {
		private static final MedicalHandle instance = new MedicalHandle();
	}

	public static MedicalHandle getInstance() {
		return SingleHolder.instance;
	}

	public OrderInfo parse(MedicalInfo medicalInfo) {

		MedicalInfo.OrderInfo order = medicalInfo.getOrder();
 
		OrderInfo orderInfo = new OrderInfo();
		if (!StringUtils.isNullOrEmpty(order.getOrdernum())) {
			orderInfo.setUUordernum(order.getOrdernum());
		} else {
			orderInfo.setUUordernum("");
		}

		// The type is left blank here; parseVerInformation replaces it with the verification's
		// ptype, or "" when that is absent.
		orderInfo.setPtype("");

		if (!StringUtils.isNullOrEmpty(order.getLtitle())) {
			orderInfo.setSTitle(order.getLtitle());
		} else {
			orderInfo.setSTitle("");
		}

		List<OrdersInfo> ticketList = new ArrayList<OrdersInfo>();

		// Each parsed order gets exactly one ticket, whose count is copied from the order's tnum.
		OrdersInfo ticket = new OrdersInfo();
		ticket.setUUtnum(order.getTnum()); 
		if (!StringUtils.isNullOrEmpty(order.getTtitle())) { 
			ticket.setUUttitle(order.getTtitle());
		} else {
			ticket.setUUttitle(order.getTtitle());
		}
		// The price is always 0 for this ticket, whatever the source order holds.
		ticket.setUUtprice(0f);
		ticketList.add(ticket);

		orderInfo.setTickets(ticketList);

		return orderInfo;
	}

	public void parseVerInformation(OrderInfo orderInfo,
			VerInformation verInformation) {
		if (!StringUtils.isNullOrEmpty(verInformation.getPtype())) {
			orderInfo.setPtype(verInformation.getPtype());
		} else {
			orderInfo.setPtype("");
		}

		if (!StringUtils.isNullOrEmpty(verInformation.getOrdertel())) {
			orderInfo.setUUordertel(verInformation.getOrdertel());
		} else {
			orderInfo.setUUordertel("");
		}

		if (!StringUtils.isNullOrEmpty(verInformation.getCode())) {
			orderInfo.setUUcode(verInformation.getCode());
		} else {
			orderInfo.setUUcode("");
		}

		if (!StringUtils.isNullOrEmpty(verInformation.getOrdername())) {
			orderInfo.setUUordername(verInformation.getOrdername());
		} else {
			orderInfo.setUUordername("");
		}

		if (!StringUtils.isNullOrEmpty(verInformation.getPaystatus())) {
			// A numeric string such as "1" becomes 1 and an absent value becomes -1. A non-numeric
			// string throws NumberFormatException out of this method.
			orderInfo.setUUpaystatus(Integer.valueOf(verInformation.getPaystatus()));
		} else {
			orderInfo.setUUpaystatus(-1);
		}

		// These two fields are always blanked, whatever the input.
		orderInfo.setUUcardId("");
		orderInfo.setDistributor("");
	}

}
