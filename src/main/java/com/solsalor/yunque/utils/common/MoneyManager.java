/*
 * Converts money between fen and yuan strings, sums and formats amounts, and spells an amount out
 * in Chinese numerals. All state is static: the suffix flags and strings set through
 * setForceSuffix and setIsShowMoneySuffix affect only the two-argument getFormatMoney, which picks
 * the suffix and then calls the one-argument version for the digits. Parsing helpers such as
 * strMoney2Double turn bad input into 0 rather than throwing. The changeF2Y overloads throw on
 * text that is not an optional minus sign followed by digits.
 */
package com.solsalor.yunque.utils.common;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class MoneyManager {
	/**
	 * Used with String.matches, so the whole string must be an optional leading minus followed by
	 * at least one digit; "12.5" and "" both fail.
	 */
	public static final String CURRENCY_FEN_REGEX = "\\-?[0-9]+";

	/**
	 * When true and suffixes are shown, the two-argument getFormatMoney replaces the caller's
	 * suffix with forceSuffix.
	 */
	private static boolean isForceSuffix;
	/**
	 * When false, the two-argument getFormatMoney drops any suffix, and this check wins over
	 * isForceSuffix.
	 */
	private static boolean isShowMoneySuffix = true;
	private static String forceSuffix = ValueUtil.getString(2131821316);
	private static String unit = ValueUtil.getString(2131821316);

	public static String calMoneySum(String... moneyList) {
		// Summed as BigDecimal so decimal amounts add exactly; unparseable
		// entries count as 0.
		BigDecimal result = BigDecimal.ZERO;
		for (int i = 0; i < moneyList.length; i++) {
			result = result.add(BigDecimal.valueOf(strMoney2Double(moneyList[i])));
		}
		// The sum goes back through double, so the text is in Double.toString form: "1.10" plus
		// "2.20" gives "3.3", and no arguments give "0.0".
		return String.valueOf(result.doubleValue());
	}

	public static String changeF2Y(Long amount) throws Exception {
		if (!amount.toString().matches(CURRENCY_FEN_REGEX)) {
			throw new Exception("金额格式有误");
		}
		String strAmount = amount.toString();
		// 45 is the code of '-'. The sign is removed so the grouping below sees only digits, and
		// it is added back on return.
		boolean negative = strAmount.charAt(0) == 45;
		if (negative) {
			strAmount = strAmount.substring(1);
		}
		StringBuilder stringBuilder = new StringBuilder();
		// One or two digits are pure fen, padded with a zero yuan part: 5 gives "0.05" and 42
		// gives "0.42".
		if (strAmount.length() == 1) {
			stringBuilder.append("0.0").append(strAmount);
		} else if (strAmount.length() == 2) {
			stringBuilder.append("0.").append(strAmount);
		} else {
			// All digits except the last two form the yuan part. They are appended from the
			// rightmost digit, with a comma before every fourth, and the buffer is then reversed.
			// For 123456, "1234" is written as "432,1", reversed to "1,234", and ".56" is added,
			// giving "1,234.56".
			String decimalPart = strAmount.substring(0, strAmount.length() - 2);
			for (int i = 1; i <= decimalPart.length(); i++) {
				if ((i - 1) % 3 == 0 && i != 1) {
					stringBuilder.append(",");
				}
				stringBuilder.append(decimalPart.substring(decimalPart.length() - i, decimalPart.length() - i + 1));
			}
			stringBuilder.reverse().append(".").append(strAmount.substring(strAmount.length() - 2));
		}
		return negative == true ? ("-" + stringBuilder.toString()) : stringBuilder.toString();
	}

	public static String changeY2F(Long yuan) {
		// Exact integer multiplication, so 12 yuan gives "1200" with no decimal point.
		return BigDecimal.valueOf(yuan.longValue()).multiply(new BigDecimal(100)).toString();
	}
	
	/**
	 * Builds the result from right to left, putting each digit's numeral and the unit for its
	 * position in front. unitIndex advances once per digit and skips the '.'. In full mode,
	 * trailing zeros add only the units at positions 2, 6 and 10, and a run of zeros inside the
	 * number adds at most one zero numeral. Simple mode writes every digit with its unit.
	 */
	private static final String chineseAmount(double money, boolean simple, boolean withoutChange) {
		DecimalFormat df = new DecimalFormat("0.00");
		// The "0.00" pattern always leaves two decimals and rounds half-even, so 12.3 becomes
		// "12.30" and the walk starts at the fen digit.
		String tmp = df.format(money);
		int n;
		char c, temp;
		// 单位从低位到高位排列，超过亿后从拾开始循环
		String units = "分角圆拾佰仟万拾佰仟亿";
		// Each numeral's index is its digit value, so c - 48 (c minus '0') selects it.
		String digits = "零壹贰叁肆伍陆柒捌玖";
		int unitIndex = 0;
		String result = "";
		if (!simple) {// for chinese currency
			boolean started = false;
			// Once the number has started, temp holds the previous digit. This tells the first
			// zero of a run apart from the zeros after it.
			for (n = tmp.length() - 1, temp = ' '; n >= 0; n--) {
				c = tmp.charAt(n);
				// Zeros seen before any non-zero digit are trailing zeros; started is still false
				// for them.
				if (c == '0' && !started) {
					// 末尾的零只保留圆、万、亿单位
					if (unitIndex == 2 || unitIndex == 6) {
						result = units.charAt(unitIndex) + result;
					} else if (unitIndex == 10) {
						String prefix = String.valueOf(units.charAt(unitIndex));
						if (result.charAt(0) == ValueUtil.getString(2131821311).charAt(0))
							result = result.substring(1);
						result = prefix + result;
					}
					if (++unitIndex > 10)
						unitIndex -= 8;
				} else if (c != '.' || started) {
					if (c >= '0' && c <= '9') {
						if (c != '0') {
							int temp3 = c - 48;
							// At the position-10 unit, a leading character equal to the first
							// character of a resource string is removed before the digit and unit
							// are put in front.
							if (unitIndex == 10 && result.charAt(0) == ValueUtil.getString(2131821311).charAt(0))
								result = result.substring(1);
							result = String.valueOf(digits.charAt(temp3)) + units.charAt(unitIndex) + result;
							temp = c;
						} else if (c == temp) {
							if (unitIndex == 2 || unitIndex == 6) {
								result = units.charAt(unitIndex) + result;
							} else if (unitIndex == 10) {
								String prefix = String.valueOf(units.charAt(unitIndex));
								if (result.charAt(0) == ValueUtil.getString(2131821311).charAt(0))
									result = result.substring(1);
								result = prefix + result;
							}
						} else {
							// The first zero after a non-zero digit writes the unit at those three
							// positions and a single zero numeral elsewhere.
							if (unitIndex == 2 || unitIndex == 6 || unitIndex == 10) {
								result = units.charAt(unitIndex) + result;
							} else {
								result = digits.charAt(c - 48) + result;
							}
							temp = c;
						}
						if (++unitIndex > 10)
							unitIndex -= 8;
					}
					started = true;
				}
			}
			// Strips leading units and leading resource-matched characters. For 0.5 the walk
			// yields the position-2 unit followed by the numeral and unit for 5, and this loop
			// removes that leading unit.
			c = result.charAt(0);
			while (units.indexOf(c) >= 0 || c == ValueUtil.getString(2131821312).charAt(0)) {
				result = result.substring(1);
				// Stops once one character or none is left, so a lone character is not checked
				// again.
				if (result.length() <= 1) {
					break;
				}
				c = result.charAt(0);
			}
			// For 0, the walk leaves only the position-2 unit, which the loop above strips, so
			// this fallback is used.
			if(result.length() == 0){//防止最终result为空
				result = ValueUtil.getString(2131821313);
			}
			
		} else {// change chinese simple currency mode!
			// Simple mode gives every digit, zeros included, its numeral and unit, and skips the
			// '.'.
			for (n = tmp.length() - 1; n >= 0; n--) {
				c = tmp.charAt(n);
				if (c < '0' || c > '9')
					continue;
				c -= 48;
				result = String.valueOf(digits.charAt(c)) + units.charAt(unitIndex) + result;
				if (++unitIndex > 10)
					unitIndex -= 8;
			}
		}
		String suffix = null;
		// The resource suffix is appended unless withoutChange is false and the last character
		// equals a resource character.
		if (withoutChange || result.charAt(result.length() - 1) != ValueUtil.getString(2131821314).charAt(0)) {
				suffix = ValueUtil.getString(2131821315);
		} else {
			suffix = "";
		}
		return result.concat(suffix);
	}

	public static String getChineseAmount(String money) {
		try {
			// Only NumberFormatException is caught, so unparseable text gives "".
			return chineseAmount(Double.valueOf(Double.parseDouble(money)), false, false);
		} catch (NumberFormatException e) {
			return "";
		}
	}

	public static String getFormatMoney(String object) {
		Double strMoney = Double.valueOf(0);
		// Null or empty input stays 0 and formats as "0.00".
		if (object != null && !object.equals("") && object.length() >= 1) {
			object = object.replace(",", "");
			try {
				strMoney = Double.valueOf(object);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		// %,.2f uses the default locale to round to two places and group thousands: "1,234.5" has
		// its commas stripped and comes out as "1,234.50" where the locale groups with commas.
		return String.format("%,.2f", strMoney);
	}

	public static String getUnit() {
		return unit;
	}

	/**
	 * Takes effect only in the two-argument getFormatMoney, and only while isShowMoneySuffix is
	 * true.
	 */
	public static void setForceSuffix(boolean _isForceSuffix, String _forceSuffix) {
		MoneyManager.isForceSuffix = _isForceSuffix;
		forceSuffix = _forceSuffix;
	}

	public static void setIsShowMoneySuffix(boolean isShowMoneySuffix) {
		MoneyManager.isShowMoneySuffix = isShowMoneySuffix;
	}

	public static void setUnit(String unit) {
		MoneyManager.unit = unit;
	}

	public static double strMoney2Double(String object) {
		double strMoney = 0;
		// Null or empty input gives 0. Unparseable text, including "1,000" since commas are not
		// removed, prints a stack trace and also gives 0.
		if (object != null && object.length() >= 1)
			try {
				strMoney = Double.valueOf(object);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		return strMoney;
	}

	/* 将元转换成分 */
	public static String changeY2F(String yuan) {
		// Removes "$", "￥" and ",", so "￥1,234.5" becomes "1234.5".
		yuan = yuan.replaceAll("\\$|\\￥|\\,","");
		int index = yuan.indexOf(".");
		int len = yuan.length();
		Long amLong = 0l;
		// Cases: "12" gives "1200"; "12.345" keeps two decimals without rounding and gives "1234";
		// "12.3" gives "1230"; "12." gives "1200". Any other leftover text throws
		// NumberFormatException.
		if (index == -1) {
			amLong = Long.valueOf(yuan + "00");
		} else if (len - index >= 3) {
			amLong = Long.valueOf(
					(yuan.substring(0, index + 3)).replace(".", ""));
		} else if (len - index == 2) {
			amLong = Long.valueOf((yuan.substring(0, index + 2)).replace(".",
					"") + 0);
		} else {
			amLong = Long.valueOf((yuan.substring(0, index + 1)).replace(".",
					"") + "00");
		}
		return amLong.toString();
	}

	public static String getFormatMoney(String object, String exception) {//已有自定义后缀
		// A false isShowMoneySuffix blanks the suffix before isForceSuffix is looked at.
		if(!isShowMoneySuffix)
			exception = "";
		else if(isForceSuffix){
			exception = forceSuffix;
		}
		return StringUtil.addSuffix(MoneyManager.getFormatMoney(object), exception);
	}
	/* 分转元 */
	public  static String changeF2Y(String fen) throws Exception {
		if (!fen.matches(CURRENCY_FEN_REGEX))
			throw new Exception("金额格式有误");
		// Digit strings outside the long range pass the regex but throw NumberFormatException
		// here. Dividing by 100 is exact and does not pad: "150" gives "1.5" and "100" gives "1".
		BigDecimal bigDecimal = BigDecimal.valueOf(Long.valueOf(fen).longValue());
		return bigDecimal.divide(new BigDecimal(100)).toString();
	}

}
