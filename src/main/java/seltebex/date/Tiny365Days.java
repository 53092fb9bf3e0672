/*
 * Maps a month and day of a 365-day year to one shared, immutable Tiny365Days instance taken from
 * a fixed static table. Each instance carries its month, its day and a BigDecimal value that rises
 * from entry to entry across the year. Callers reach instances through get, getToday or load:
 * getIndex turns a month and day into a zero-based table position, and get reads that slot, so two
 * lookups of the same date return the same object. getCaption renders the date as digits joined by
 * the month and day marks, save reuses that text, and load parses it back through get, so the
 * save/load round trip depends on the two caption constants.
 */
package seltebex.date;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 1年365日の季節を１日単位で表す(閏年対応なし).
 */
public class Tiny365Days implements TinyYearDetail{
	/**
	 * Marks that end the month and day numbers in getCaption; load searches for these same marks,
	 * so text saved with different marks no longer parses after either one is changed.
	 */
	static final String CAPTION_MONTH="月";
	/**
	 * load takes the day number as the text between the first month mark and the first occurrence
	 * of this mark.
	 */
	static final String CAPTION_DAY="日";

	/**
	 * 本日を返す.
	 * @return 本日を表すTiny365Days
	 */
	public static Tiny365Days getToday(){
		// One Date is read once and formatted twice, so the month and the day come from the same
		// instant; two separate clock reads could pair a month with a day from across midnight.
		Date date=new Date();
		// SimpleDateFormat uses the default time zone, so "today" is the local calendar date at the
		// time of the call. The two-digit "MM" and "dd" text parses to 1-12 and 1-31.
		int month=Integer.parseInt(new SimpleDateFormat("MM").format(date));
		int day=Integer.parseInt(new SimpleDateFormat("dd").format(date));
		// On 29 February this resolves to the 1 March entry, because get does no day check:
		// getIndex(2,29) is 31+29-1 = 59, the slot after the 28 February entry.
		return get(month,day);
	}

	/**
	 * 指定した月日を返す.
	 * @param month 月
	 * @param day 日
	 * @return month月 day日を表すTiny365Days
	 */
	public static Tiny365Days get(int month,int day){
		// Returns the shared table instance, so equal dates yield the same object. An unknown
		// month makes getIndex return -2 and the array read throws ArrayIndexOutOfBoundsException.
		// A day past the month's end is not rejected and lands on a later entry: get(1,32) reads
		// index 31, the 1 February entry, while get(12,32) reads index 365 and throws.
		return yd365[getIndex(month,day)];
	}
	
	/**
	 * Converts a month and day to a zero-based position in yd365 by adding the day to the total
	 * length of all earlier months of a year with a 28-day February, then subtracting one.
	 * Example: month 3, day 15 gives 59+15-1 = 73, the slot holding 3月15日 with value 0.2000.
	 */
	protected static int getIndex(int month,int day){
		int index;
		// Each case constant is the running total of the preceding months' lengths (31, 28, 31,
		// 30, ...), so these offsets must stay in step with the month blocks of yd365.
		switch(month){
		// January needs no offset; day 1 becomes index 0 after the final subtraction.
		case 1:index=day;break;
		case 2:index=31+day;break;
		// 59 = 31 + 28, so February is always taken as 28 days and no slot exists for 29 February.
		case 3:index=59+day;break;
		case 4:index=90+day;break;
		case 5:index=120+day;break;
		case 6:index=151+day;break;
		case 7:index=181+day;break;
		case 8:index=212+day;break;
		case 9:index=243+day;break;
		case 10:index=273+day;break;
		case 11:index=304+day;break;
		// 334 plus the 31 days of December makes 365; day 31 gives index 364, the last slot.
		case 12:index=334+day;break;
		// A month outside 1 to 12 yields -1 here and -2 after the subtraction below, so the array
		// read in get throws ArrayIndexOutOfBoundsException.
		default:index=-1;
		}
		// Turns the one-based day of the year into the zero-based array position.
		return index-1;
	}
	
	/**
	 * Holds one instance per day in calendar order, 365 entries in all
	 * (31+28+31+30+31+30+31+31+30+31+30+31). Position i must hold the date that getIndex maps to
	 * i, since get relies on that match without checking it. Values increase through the table,
	 * from 0.000011 on 1 January to 0.9973 on 31 December. Every first-of-month entry is written
	 * with six decimal places, while the other entries use four.
	 */
	private static Tiny365Days[] yd365=new Tiny365Days[]{
		//1月
		 new Tiny365Days(1,1,new BigDecimal("0.000011"))
		,new Tiny365Days(1,2,new BigDecimal("0.0027"))
		,new Tiny365Days(1,3,new BigDecimal("0.0055"))
		,new Tiny365Days(1,4,new BigDecimal("0.0082"))
		,new Tiny365Days(1,5,new BigDecimal("0.0110"))
		,new Tiny365Days(1,6,new BigDecimal("0.0137"))
		,new Tiny365Days(1,7,new BigDecimal("0.0164"))
		,new Tiny365Days(1,8,new BigDecimal("0.0192"))
		,new Tiny365Days(1,9,new BigDecimal("0.0219"))
		,new Tiny365Days(1,10,new BigDecimal("0.0247"))
		,new Tiny365Days(1,11,new BigDecimal("0.0274"))
		,new Tiny365Days(1,12,new BigDecimal("0.0301"))
		,new Tiny365Days(1,13,new BigDecimal("0.0329"))
		,new Tiny365Days(1,14,new BigDecimal("0.0356"))
		,new Tiny365Days(1,15,new BigDecimal("0.0384"))
		,new Tiny365Days(1,16,new BigDecimal("0.0411"))
		,new Tiny365Days(1,17,new BigDecimal("0.0438"))
		,new Tiny365Days(1,18,new BigDecimal("0.0466"))
		,new Tiny365Days(1,19,new BigDecimal("0.0493"))
		,new Tiny365Days(1,20,new BigDecimal("0.0521"))
		,new Tiny365Days(1,21,new BigDecimal("0.0548"))
		,new Tiny365Days(1,22,new BigDecimal("0.0575"))
		,new Tiny365Days(1,23,new BigDecimal("0.0603"))
		,new Tiny365Days(1,24,new BigDecimal("0.0630"))
		,new Tiny365Days(1,25,new BigDecimal("0.0658"))
		,new Tiny365Days(1,26,new BigDecimal("0.0685"))
		,new Tiny365Days(1,27,new BigDecimal("0.0712"))
		,new Tiny365Days(1,28,new BigDecimal("0.0740"))
		,new Tiny365Days(1,29,new BigDecimal("0.0767"))
		,new Tiny365Days(1,30,new BigDecimal("0.0795"))
		,new Tiny365Days(1,31,new BigDecimal("0.0822"))
		//2月
		,new Tiny365Days(2,1,new BigDecimal("0.084911"))
		,new Tiny365Days(2,2,new BigDecimal("0.0877"))
		,new Tiny365Days(2,3,new BigDecimal("0.0904"))
		,new Tiny365Days(2,4,new BigDecimal("0.0932"))
		,new Tiny365Days(2,5,new BigDecimal("0.0959"))
		,new Tiny365Days(2,6,new BigDecimal("0.0986"))
		,new Tiny365Days(2,7,new BigDecimal("0.1014"))
		,new Tiny365Days(2,8,new BigDecimal("0.1041"))
		,new Tiny365Days(2,9,new BigDecimal("0.1068"))
		,new Tiny365Days(2,10,new BigDecimal("0.1096"))
		,new Tiny365Days(2,11,new BigDecimal("0.1123"))
		,new Tiny365Days(2,12,new BigDecimal("0.1151"))
		,new Tiny365Days(2,13,new BigDecimal("0.1178"))
		,new Tiny365Days(2,14,new BigDecimal("0.1205"))
		,new Tiny365Days(2,15,new BigDecimal("0.1233"))
		,new Tiny365Days(2,16,new BigDecimal("0.1260"))
		,new Tiny365Days(2,17,new BigDecimal("0.1288"))
		,new Tiny365Days(2,18,new BigDecimal("0.1315"))
		,new Tiny365Days(2,19,new BigDecimal("0.1342"))
		,new Tiny365Days(2,20,new BigDecimal("0.1370"))
		,new Tiny365Days(2,21,new BigDecimal("0.1397"))
		,new Tiny365Days(2,22,new BigDecimal("0.1425"))
		,new Tiny365Days(2,23,new BigDecimal("0.1452"))
		,new Tiny365Days(2,24,new BigDecimal("0.1479"))
		,new Tiny365Days(2,25,new BigDecimal("0.1507"))
		,new Tiny365Days(2,26,new BigDecimal("0.1534"))
		,new Tiny365Days(2,27,new BigDecimal("0.1562"))
		,new Tiny365Days(2,28,new BigDecimal("0.1589"))
		//3月
		,new Tiny365Days(3,1,new BigDecimal("0.161611"))
		,new Tiny365Days(3,2,new BigDecimal("0.1644"))
		,new Tiny365Days(3,3,new BigDecimal("0.1671"))
		,new Tiny365Days(3,4,new BigDecimal("0.1699"))
		,new Tiny365Days(3,5,new BigDecimal("0.1726"))
		,new Tiny365Days(3,6,new BigDecimal("0.1753"))
		,new Tiny365Days(3,7,new BigDecimal("0.1781"))
		,new Tiny365Days(3,8,new BigDecimal("0.1808"))
		,new Tiny365Days(3,9,new BigDecimal("0.1836"))
		,new Tiny365Days(3,10,new BigDecimal("0.1863"))
		,new Tiny365Days(3,11,new BigDecimal("0.1890"))
		,new Tiny365Days(3,12,new BigDecimal("0.1918"))
		,new Tiny365Days(3,13,new BigDecimal("0.1945"))
		,new Tiny365Days(3,14,new BigDecimal("0.1973"))
		,new Tiny365Days(3,15,new BigDecimal("0.2000"))
		,new Tiny365Days(3,16,new BigDecimal("0.2027"))
		,new Tiny365Days(3,17,new BigDecimal("0.2055"))
		,new Tiny365Days(3,18,new BigDecimal("0.2082"))
		,new Tiny365Days(3,19,new BigDecimal("0.2110"))
		,new Tiny365Days(3,20,new BigDecimal("0.2137"))
		,new Tiny365Days(3,21,new BigDecimal("0.2164"))
		,new Tiny365Days(3,22,new BigDecimal("0.2192"))
		,new Tiny365Days(3,23,new BigDecimal("0.2219"))
		,new Tiny365Days(3,24,new BigDecimal("0.2247"))
		,new Tiny365Days(3,25,new BigDecimal("0.2274"))
		,new Tiny365Days(3,26,new BigDecimal("0.2301"))
		,new Tiny365Days(3,27,new BigDecimal("0.2329"))
		,new Tiny365Days(3,28,new BigDecimal("0.2356"))
		,new Tiny365Days(3,29,new BigDecimal("0.2384"))
		,new Tiny365Days(3,30,new BigDecimal("0.2411"))
		,new Tiny365Days(3,31,new BigDecimal("0.2438"))
		//4月
		,new Tiny365Days(4,1,new BigDecimal("0.246611"))
		,new Tiny365Days(4,2,new BigDecimal("0.2493"))
		,new Tiny365Days(4,3,new BigDecimal("0.2521"))
		,new Tiny365Days(4,4,new BigDecimal("0.2548"))
		,new Tiny365Days(4,5,new BigDecimal("0.2575"))
		,new Tiny365Days(4,6,new BigDecimal("0.2603"))
		,new Tiny365Days(4,7,new BigDecimal("0.2630"))
		,new Tiny365Days(4,8,new BigDecimal("0.2658"))
		,new Tiny365Days(4,9,new BigDecimal("0.2685"))
		,new Tiny365Days(4,10,new BigDecimal("0.2712"))
		,new Tiny365Days(4,11,new BigDecimal("0.2740"))
		,new Tiny365Days(4,12,new BigDecimal("0.2767"))
		,new Tiny365Days(4,13,new BigDecimal("0.2795"))
		,new Tiny365Days(4,14,new BigDecimal("0.2822"))
		,new Tiny365Days(4,15,new BigDecimal("0.2849"))
		,new Tiny365Days(4,16,new BigDecimal("0.2877"))
		,new Tiny365Days(4,17,new BigDecimal("0.2904"))
		,new Tiny365Days(4,18,new BigDecimal("0.2932"))
		,new Tiny365Days(4,19,new BigDecimal("0.2959"))
		,new Tiny365Days(4,20,new BigDecimal("0.2986"))
		,new Tiny365Days(4,21,new BigDecimal("0.3014"))
		,new Tiny365Days(4,22,new BigDecimal("0.3041"))
		,new Tiny365Days(4,23,new BigDecimal("0.3068"))
		,new Tiny365Days(4,24,new BigDecimal("0.3096"))
		,new Tiny365Days(4,25,new BigDecimal("0.3123"))
		,new Tiny365Days(4,26,new BigDecimal("0.3151"))
		,new Tiny365Days(4,27,new BigDecimal("0.3178"))
		,new Tiny365Days(4,28,new BigDecimal("0.3205"))
		,new Tiny365Days(4,29,new BigDecimal("0.3233"))
		,new Tiny365Days(4,30,new BigDecimal("0.3260"))
		//5月
		,new Tiny365Days(5,1,new BigDecimal("0.328811"))
		,new Tiny365Days(5,2,new BigDecimal("0.3315"))
		,new Tiny365Days(5,3,new BigDecimal("0.3342"))
		,new Tiny365Days(5,4,new BigDecimal("0.3370"))
		,new Tiny365Days(5,5,new BigDecimal("0.3397"))
		,new Tiny365Days(5,6,new BigDecimal("0.3425"))
		,new Tiny365Days(5,7,new BigDecimal("0.3452"))
		,new Tiny365Days(5,8,new BigDecimal("0.3479"))
		,new Tiny365Days(5,9,new BigDecimal("0.3507"))
		,new Tiny365Days(5,10,new BigDecimal("0.3534"))
		,new Tiny365Days(5,11,new BigDecimal("0.3562"))
		,new Tiny365Days(5,12,new BigDecimal("0.3589"))
		,new Tiny365Days(5,13,new BigDecimal("0.3616"))
		,new Tiny365Days(5,14,new BigDecimal("0.3644"))
		,new Tiny365Days(5,15,new BigDecimal("0.3671"))
		,new Tiny365Days(5,16,new BigDecimal("0.3699"))
		,new Tiny365Days(5,17,new BigDecimal("0.3726"))
		,new Tiny365Days(5,18,new BigDecimal("0.3753"))
		,new Tiny365Days(5,19,new BigDecimal("0.3781"))
		,new Tiny365Days(5,20,new BigDecimal("0.3808"))
		,new Tiny365Days(5,21,new BigDecimal("0.3836"))
		,new Tiny365Days(5,22,new BigDecimal("0.3863"))
		,new Tiny365Days(5,23,new BigDecimal("0.3890"))
		,new Tiny365Days(5,24,new BigDecimal("0.3918"))
		,new Tiny365Days(5,25,new BigDecimal("0.3945"))
		,new Tiny365Days(5,26,new BigDecimal("0.3973"))
		,new Tiny365Days(5,27,new BigDecimal("0.4000"))
		,new Tiny365Days(5,28,new BigDecimal("0.4027"))
		,new Tiny365Days(5,29,new BigDecimal("0.4055"))
		,new Tiny365Days(5,30,new BigDecimal("0.4082"))
		,new Tiny365Days(5,31,new BigDecimal("0.4110"))
		//6月
		,new Tiny365Days(6,1,new BigDecimal("0.413711"))
		,new Tiny365Days(6,2,new BigDecimal("0.4164"))
		,new Tiny365Days(6,3,new BigDecimal("0.4192"))
		,new Tiny365Days(6,4,new BigDecimal("0.4219"))
		,new Tiny365Days(6,5,new BigDecimal("0.4247"))
		,new Tiny365Days(6,6,new BigDecimal("0.4274"))
		,new Tiny365Days(6,7,new BigDecimal("0.4301"))
		,new Tiny365Days(6,8,new BigDecimal("0.4329"))
		,new Tiny365Days(6,9,new BigDecimal("0.4356"))
		,new Tiny365Days(6,10,new BigDecimal("0.4384"))
		,new Tiny365Days(6,11,new BigDecimal("0.4411"))
		,new Tiny365Days(6,12,new BigDecimal("0.4438"))
		,new Tiny365Days(6,13,new BigDecimal("0.4466"))
		,new Tiny365Days(6,14,new BigDecimal("0.4493"))
		,new Tiny365Days(6,15,new BigDecimal("0.4521"))
		,new Tiny365Days(6,16,new BigDecimal("0.4548"))
		,new Tiny365Days(6,17,new BigDecimal("0.4575"))
		,new Tiny365Days(6,18,new BigDecimal("0.4603"))
		,new Tiny365Days(6,19,new BigDecimal("0.4630"))
		,new Tiny365Days(6,20,new BigDecimal("0.4658"))
		,new Tiny365Days(6,21,new BigDecimal("0.4685"))
		,new Tiny365Days(6,22,new BigDecimal("0.4712"))
		,new Tiny365Days(6,23,new BigDecimal("0.4740"))
		,new Tiny365Days(6,24,new BigDecimal("0.4767"))
		,new Tiny365Days(6,25,new BigDecimal("0.4795"))
		,new Tiny365Days(6,26,new BigDecimal("0.4822"))
		,new Tiny365Days(6,27,new BigDecimal("0.4849"))
		,new Tiny365Days(6,28,new BigDecimal("0.4877"))
		,new Tiny365Days(6,29,new BigDecimal("0.4904"))
		,new Tiny365Days(6,30,new BigDecimal("0.4932"))
		//7月
		,new Tiny365Days(7,1,new BigDecimal("0.495911"))
		,new Tiny365Days(7,2,new BigDecimal("0.4986"))
		,new Tiny365Days(7,3,new BigDecimal("0.5014"))
		,new Tiny365Days(7,4,new BigDecimal("0.5041"))
		,new Tiny365Days(7,5,new BigDecimal("0.5068"))
		,new Tiny365Days(7,6,new BigDecimal("0.5096"))
		,new Tiny365Days(7,7,new BigDecimal("0.5123"))
		,new Tiny365Days(7,8,new BigDecimal("0.5151"))
		,new Tiny365Days(7,9,new BigDecimal("0.5178"))
		,new Tiny365Days(7,10,new BigDecimal("0.5205"))
		,new Tiny365Days(7,11,new BigDecimal("0.5233"))
		,new Tiny365Days(7,12,new BigDecimal("0.5260"))
		,new Tiny365Days(7,13,new BigDecimal("0.5288"))
		,new Tiny365Days(7,14,new BigDecimal("0.5315"))
		,new Tiny365Days(7,15,new BigDecimal("0.5342"))
		,new Tiny365Days(7,16,new BigDecimal("0.5370"))
		,new Tiny365Days(7,17,new BigDecimal("0.5397"))
		,new Tiny365Days(7,18,new BigDecimal("0.5425"))
		,new Tiny365Days(7,19,new BigDecimal("0.5452"))
		,new Tiny365Days(7,20,new BigDecimal("0.5479"))
		,new Tiny365Days(7,21,new BigDecimal("0.5507"))
		,new Tiny365Days(7,22,new BigDecimal("0.5534"))
		,new Tiny365Days(7,23,new BigDecimal("0.5562"))
		,new Tiny365Days(7,24,new BigDecimal("0.5589"))
		,new Tiny365Days(7,25,new BigDecimal("0.5616"))
		,new Tiny365Days(7,26,new BigDecimal("0.5644"))
		,new Tiny365Days(7,27,new BigDecimal("0.5671"))
		,new Tiny365Days(7,28,new BigDecimal("0.5699"))
		,new Tiny365Days(7,29,new BigDecimal("0.5726"))
		,new Tiny365Days(7,30,new BigDecimal("0.5753"))
		,new Tiny365Days(7,31,new BigDecimal("0.5781"))
		//8月
		,new Tiny365Days(8,1,new BigDecimal("0.580811"))
		,new Tiny365Days(8,2,new BigDecimal("0.5836"))
		,new Tiny365Days(8,3,new BigDecimal("0.5863"))
		,new Tiny365Days(8,4,new BigDecimal("0.5890"))
		,new Tiny365Days(8,5,new BigDecimal("0.5918"))
		,new Tiny365Days(8,6,new BigDecimal("0.5945"))
		,new Tiny365Days(8,7,new BigDecimal("0.5973"))
		,new Tiny365Days(8,8,new BigDecimal("0.6000"))
		,new Tiny365Days(8,9,new BigDecimal("0.6027"))
		,new Tiny365Days(8,10,new BigDecimal("0.6055"))
		,new Tiny365Days(8,11,new BigDecimal("0.6082"))
		,new Tiny365Days(8,12,new BigDecimal("0.6110"))
		,new Tiny365Days(8,13,new BigDecimal("0.6137"))
		,new Tiny365Days(8,14,new BigDecimal("0.6164"))
		,new Tiny365Days(8,15,new BigDecimal("0.6192"))
		,new Tiny365Days(8,16,new BigDecimal("0.6219"))
		,new Tiny365Days(8,17,new BigDecimal("0.6247"))
		,new Tiny365Days(8,18,new BigDecimal("0.6274"))
		,new Tiny365Days(8,19,new BigDecimal("0.6301"))
		,new Tiny365Days(8,20,new BigDecimal("0.6329"))
		,new Tiny365Days(8,21,new BigDecimal("0.6356"))
		,new Tiny365Days(8,22,new BigDecimal("0.6384"))
		,new Tiny365Days(8,23,new BigDecimal("0.6411"))
		,new Tiny365Days(8,24,new BigDecimal("0.6438"))
		,new Tiny365Days(8,25,new BigDecimal("0.6466"))
		,new Tiny365Days(8,26,new BigDecimal("0.6493"))
		,new Tiny365Days(8,27,new BigDecimal("0.6521"))
		,new Tiny365Days(8,28,new BigDecimal("0.6548"))
		,new Tiny365Days(8,29,new BigDecimal("0.6575"))
		,new Tiny365Days(8,30,new BigDecimal("0.6603"))
		,new Tiny365Days(8,31,new BigDecimal("0.6630"))
		//9月
		,new Tiny365Days(9,1,new BigDecimal("0.665811"))
		,new Tiny365Days(9,2,new BigDecimal("0.6685"))
		,new Tiny365Days(9,3,new BigDecimal("0.6712"))
		,new Tiny365Days(9,4,new BigDecimal("0.6740"))
		,new Tiny365Days(9,5,new BigDecimal("0.6767"))
		,new Tiny365Days(9,6,new BigDecimal("0.6795"))
		,new Tiny365Days(9,7,new BigDecimal("0.6822"))
		,new Tiny365Days(9,8,new BigDecimal("0.6849"))
		,new Tiny365Days(9,9,new BigDecimal("0.6877"))
		,new Tiny365Days(9,10,new BigDecimal("0.6904"))
		,new Tiny365Days(9,11,new BigDecimal("0.6932"))
		,new Tiny365Days(9,12,new BigDecimal("0.6959"))
		,new Tiny365Days(9,13,new BigDecimal("0.6986"))
		,new Tiny365Days(9,14,new BigDecimal("0.7014"))
		,new Tiny365Days(9,15,new BigDecimal("0.7041"))
		,new Tiny365Days(9,16,new BigDecimal("0.7068"))
		,new Tiny365Days(9,17,new BigDecimal("0.7096"))
		,new Tiny365Days(9,18,new BigDecimal("0.7123"))
		,new Tiny365Days(9,19,new BigDecimal("0.7151"))
		,new Tiny365Days(9,20,new BigDecimal("0.7178"))
		,new Tiny365Days(9,21,new BigDecimal("0.7205"))
		,new Tiny365Days(9,22,new BigDecimal("0.7233"))
		,new Tiny365Days(9,23,new BigDecimal("0.7260"))
		,new Tiny365Days(9,24,new BigDecimal("0.7288"))
		,new Tiny365Days(9,25,new BigDecimal("0.7315"))
		,new Tiny365Days(9,26,new BigDecimal("0.7342"))
		,new Tiny365Days(9,27,new BigDecimal("0.7370"))
		,new Tiny365Days(9,28,new BigDecimal("0.7397"))
		,new Tiny365Days(9,29,new BigDecimal("0.7425"))
		,new Tiny365Days(9,30,new BigDecimal("0.7452"))
		//10月
		,new Tiny365Days(10,1,new BigDecimal("0.747911"))
		,new Tiny365Days(10,2,new BigDecimal("0.7507"))
		,new Tiny365Days(10,3,new BigDecimal("0.7534"))
		,new Tiny365Days(10,4,new BigDecimal("0.7562"))
		,new Tiny365Days(10,5,new BigDecimal("0.7589"))
		,new Tiny365Days(10,6,new BigDecimal("0.7616"))
		,new Tiny365Days(10,7,new BigDecimal("0.7644"))
		,new Tiny365Days(10,8,new BigDecimal("0.7671"))
		,new Tiny365Days(10,9,new BigDecimal("0.7699"))
		,new Tiny365Days(10,10,new BigDecimal("0.7726"))
		,new Tiny365Days(10,11,new BigDecimal("0.7753"))
		,new Tiny365Days(10,12,new BigDecimal("0.7781"))
		,new Tiny365Days(10,13,new BigDecimal("0.7808"))
		,new Tiny365Days(10,14,new BigDecimal("0.7836"))
		,new Tiny365Days(10,15,new BigDecimal("0.7863"))
		,new Tiny365Days(10,16,new BigDecimal("0.7890"))
		,new Tiny365Days(10,17,new BigDecimal("0.7918"))
		,new Tiny365Days(10,18,new BigDecimal("0.7945"))
		,new Tiny365Days(10,19,new BigDecimal("0.7973"))
		,new Tiny365Days(10,20,new BigDecimal("0.8000"))
		,new Tiny365Days(10,21,new BigDecimal("0.8027"))
		,new Tiny365Days(10,22,new BigDecimal("0.8055"))
		,new Tiny365Days(10,23,new BigDecimal("0.8082"))
		,new Tiny365Days(10,24,new BigDecimal("0.8110"))
		,new Tiny365Days(10,25,new BigDecimal("0.8137"))
		,new Tiny365Days(10,26,new BigDecimal("0.8164"))
		,new Tiny365Days(10,27,new BigDecimal("0.8192"))
		,new Tiny365Days(10,28,new BigDecimal("0.8219"))
		,new Tiny365Days(10,29,new BigDecimal("0.8247"))
		,new Tiny365Days(10,30,new BigDecimal("0.8274"))
		,new Tiny365Days(10,31,new BigDecimal("0.8301"))
		//11月
		,new Tiny365Days(11,1,new BigDecimal("0.832911"))
		,new Tiny365Days(11,2,new BigDecimal("0.8356"))
		,new Tiny365Days(11,3,new BigDecimal("0.8384"))
		,new Tiny365Days(11,4,new BigDecimal("0.8411"))
		,new Tiny365Days(11,5,new BigDecimal("0.8438"))
		,new Tiny365Days(11,6,new BigDecimal("0.8466"))
		,new Tiny365Days(11,7,new BigDecimal("0.8493"))
		,new Tiny365Days(11,8,new BigDecimal("0.8521"))
		,new Tiny365Days(11,9,new BigDecimal("0.8548"))
		,new Tiny365Days(11,10,new BigDecimal("0.8575"))
		,new Tiny365Days(11,11,new BigDecimal("0.8603"))
		,new Tiny365Days(11,12,new BigDecimal("0.8630"))
		,new Tiny365Days(11,13,new BigDecimal("0.8658"))
		,new Tiny365Days(11,14,new BigDecimal("0.8685"))
		,new Tiny365Days(11,15,new BigDecimal("0.8712"))
		,new Tiny365Days(11,16,new BigDecimal("0.8740"))
		,new Tiny365Days(11,17,new BigDecimal("0.8767"))
		,new Tiny365Days(11,18,new BigDecimal("0.8795"))
		,new Tiny365Days(11,19,new BigDecimal("0.8822"))
		,new Tiny365Days(11,20,new BigDecimal("0.8849"))
		,new Tiny365Days(11,21,new BigDecimal("0.8877"))
		,new Tiny365Days(11,22,new BigDecimal("0.8904"))
		,new Tiny365Days(11,23,new BigDecimal("0.8932"))
		,new Tiny365Days(11,24,new BigDecimal("0.8959"))
		,new Tiny365Days(11,25,new BigDecimal("0.8986"))
		,new Tiny365Days(11,26,new BigDecimal("0.9014"))
		,new Tiny365Days(11,27,new BigDecimal("0.9041"))
		,new Tiny365Days(11,28,new BigDecimal("0.9068"))
		,new Tiny365Days(11,29,new BigDecimal("0.9096"))
		,new Tiny365Days(11,30,new BigDecimal("0.9123"))
		//12月
		,new Tiny365Days(12,1,new BigDecimal("0.915111"))
		,new Tiny365Days(12,2,new BigDecimal("0.9178"))
		,new Tiny365Days(12,3,new BigDecimal("0.9205"))
		,new Tiny365Days(12,4,new BigDecimal("0.9233"))
		,new Tiny365Days(12,5,new BigDecimal("0.9260"))
		,new Tiny365Days(12,6,new BigDecimal("0.9288"))
		,new Tiny365Days(12,7,new BigDecimal("0.9315"))
		,new Tiny365Days(12,8,new BigDecimal("0.9342"))
		,new Tiny365Days(12,9,new BigDecimal("0.9370"))
		,new Tiny365Days(12,10,new BigDecimal("0.9397"))
		,new Tiny365Days(12,11,new BigDecimal("0.9425"))
		,new Tiny365Days(12,12,new BigDecimal("0.9452"))
		,new Tiny365Days(12,13,new BigDecimal("0.9479"))
		,new Tiny365Days(12,14,new BigDecimal("0.9507"))
		,new Tiny365Days(12,15,new BigDecimal("0.9534"))
		,new Tiny365Days(12,16,new BigDecimal("0.9562"))
		,new Tiny365Days(12,17,new BigDecimal("0.9589"))
		,new Tiny365Days(12,18,new BigDecimal("0.9616"))
		,new Tiny365Days(12,19,new BigDecimal("0.9644"))
		,new Tiny365Days(12,20,new BigDecimal("0.9671"))
		,new Tiny365Days(12,21,new BigDecimal("0.9699"))
		,new Tiny365Days(12,22,new BigDecimal("0.9726"))
		,new Tiny365Days(12,23,new BigDecimal("0.9753"))
		,new Tiny365Days(12,24,new BigDecimal("0.9781"))
		,new Tiny365Days(12,25,new BigDecimal("0.9808"))
		,new Tiny365Days(12,26,new BigDecimal("0.9836"))
		,new Tiny365Days(12,27,new BigDecimal("0.9863"))
		,new Tiny365Days(12,28,new BigDecimal("0.9890"))
		,new Tiny365Days(12,29,new BigDecimal("0.9918"))
		,new Tiny365Days(12,30,new BigDecimal("0.9945"))
		,new Tiny365Days(12,31,new BigDecimal("0.9973"))
	};
	
	/**
	 * Month 1 to 12 and a day within that month, fixed at construction; equals, hashCode and
	 * getCaption read only these two fields.
	 */
	private final int _month;
	private final int _day;
	/**
	 * Per-day value taken from the table; it plays no part in equals or hashCode.
	 */
	private final BigDecimal _value;
	
	/**
	 * Private, so the only instances are the 365 built for yd365, and every public route hands
	 * back one of them.
	 */
	private Tiny365Days(int month,int day,BigDecimal value){
		_month=month;
		_day=day;
		_value=value;
	}
	
	public int getMonth(){
		return _month;
	}
	public int getDay(){
		return _day;
	}
	/**
	 * Returns the table's BigDecimal itself; BigDecimal is immutable, so callers cannot alter the
	 * entry through it.
	 */
	public BigDecimal getValue(){
		return _value;
	}
	
	/**
	 * Builds text such as 3月15日 (month digits, month mark, day digits, day mark) with no zero
	 * padding, which is the format that load parses.
	 */
	public String getCaption(){
		return new StringBuffer(String.valueOf(_month)).append(CAPTION_MONTH)
										.append(_day).append(CAPTION_DAY).toString();
	}
	
	/**
	 * Two instances are equal when month and day match, whatever their values; because get hands
	 * out one shared instance per date, the identity test below usually settles the call.
	 */
	public boolean equals(Object obj){
		if(obj==this)return true;
		if(obj instanceof Tiny365Days){
			Tiny365Days yd=(Tiny365Days)obj;
			// The value field is deliberately left out, keeping this consistent with hashCode.
			if(_month==yd._month && _day==yd._day)return true; 
			return false;
		}else return false;
	}
	
	/**
	 * Encodes the date as month*100+day, so 12月31日 gives 1231. With the day at most 31, no two
	 * valid dates collide, and the code agrees with equals because both use only month and day.
	 */
	public int hashCode(){
		return _month*100+_day;
	}
	
	/**
	 * Returns the caption, so string conversion shows the same text that save writes.
	 */
	public String toString(){
		return getCaption();
	}
	
	
	/**
	 * Persists the caption unchanged; load accepts this text and returns the identical table
	 * instance.
	 */
	public String save(){
		return getCaption();
	}
	
	/**
	 * Parses text in the save format back to the table instance. Example: in 12月5日 the month mark
	 * is at 2 and the day mark at 4, so the month comes from "12" and the day from substring(3,4),
	 * "5", and get(12,5) is returned.
	 */
	public static Tiny365Days load(String value){
		// indexOf finds the first occurrence of each mark, and anything after the day mark is
		// ignored. A null value throws NullPointerException here.
		int indexMonth=value.indexOf(CAPTION_MONTH);
		int indexDay=value.indexOf(CAPTION_DAY);
		// Both marks must be present, or the IllegalArgumentException below is thrown. Their order
		// is not checked: if the day mark comes first, the month text contains it and parseInt
		// throws NumberFormatException.
		if(indexMonth>=0 && indexDay>=0){
			// Integer.parseInt accepts a leading sign but rejects spaces, so " 3月15日" throws
			// NumberFormatException. A parsed month outside 1 to 12, or an out-of-range day,
			// reaches get with the results described there.
			int month=Integer.parseInt(value.substring(0,indexMonth));
			// indexMonth+1 skips the month mark, which is a single char.
			int day=Integer.parseInt(value.substring(indexMonth+1,indexDay));
			return get(month,day);
		}
		// Reached when either mark is missing, for example for "3/15".
		throw new IllegalArgumentException(new StringBuffer(String.valueOf(value))
										.append(" is not YD365Days").toString());
	}
	
	
	
	
	
}
