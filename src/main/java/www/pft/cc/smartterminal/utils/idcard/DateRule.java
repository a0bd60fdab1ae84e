package www.pft.cc.smartterminal.utils.idcard;

/**
 * 日期校验规则。<br/>
 * YEAR : 精确到年。<br/>
 * MONTH : 精确到月。<br/>
 * DAY : 精确到日。<br/>
 */
public enum DateRule {
	/**
	 * YEAR : 精确到年
	 */
	YEAR(),
	/**
	 * MONTH : 精确到月
	 */
	MONTH(),
	/**
	 * DAY : 精确到日
	 */
	DAY();

	public static DateRule fromRule(DateRule originalRule) {
		switch (originalRule) {
		case MONTH:
			return MONTH;
		case DAY:
			return DAY;
		default:
			return YEAR;
		}
	}
}
