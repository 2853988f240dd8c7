/*
 * Maps one build-wide app code and one series number to per-app settings: lesson totals, where
 * paid lessons begin, expansion codes, feature flags, script labels, and series-specific drawables
 * and layouts. Most methods first call defineAppCode or defineAppSeries and then switch on the
 * result. Those two return a DevModeHelper override when that mode is on for a non-null context,
 * and otherwise the fixed PORTUGUESE_CON and SERI_2. getPaidLessonStartNumber builds on
 * getAllLessonSize for apps without a case of their own. The only stored state is a per-version
 * boolean in shared preferences that records that a forced shuffle has already been reported.
 */
package com.prisatix.ec1.helpers;

import android.content.Context;

import com.prisatix.ec1.R;
import com.prisatix.ec1.SharedPreferencesUtils;

public class MultiAppManager {

	/**
	 * App codes are the distinct values 1 to 37, and every switch below keys on them. No constant
	 * equals 0, so the 0 that defineAppCode can return falls into each switch's default branch.
	 */
	public final static int EC1 = 1;

	public final static int ECEx1 = 2;
	public final static int ECEx2 = 3;

	public final static int EC4 = 4;
	public final static int FRENCH_CON = 5;
	public final static int CHINESE_CON = 6;
	public final static int GERMAN_CON = 7;
	public final static int SPANISH_CON = 8;
	public final static int JAPANESE_CON = 9;
	public final static int KOREAN_CON = 10;
	public final static int RUSSIAN_CON = 11;
	public final static int DUTCH_CON = 12;
	public final static int SWEDISH_CON = 13;
	public final static int PORTUGUESE_CON = 14;
	public final static int ITALIAN_CON = 15;
	public final static int AFRIKAN_CON = 16;
	public final static int BULGARIAN_CON = 17;
	public final static int CANTONESE_CON = 18;
	public final static int CZECH_CON = 19;
	public final static int DANISH_CON = 20;
	public final static int FINNISH_CON = 21;
	public final static int GREEK_CON = 22;
	public final static int VIETNAMESE_CON = 23;
	public final static int TURKISH_CON = 24;
	public final static int THAI_CON = 25;
	public final static int URDU_CON = 26;
	public final static int POLISH_CON = 27;
	public final static int NORWEGIAN_CON = 28;
	public final static int FILIPINO_CON = 29;
	public final static int BRITISH_CON = 30;
	public final static int SWAHILI_CON = 31;
	public final static int ROMANIAN_CON = 32;
	public final static int HUNGARIAN_CON = 33;
	public final static int FRENCH_CON_2 = 34;
	public final static int SPANISH_CON_2 = 35;
	public final static int EC2 = 36;
	public final static int EC3 = 37;

	/**
	 * Series values reuse 1 to 3, which are already taken by EC1, ECEx1 and ECEx2, so a series
	 * must not be passed where an app code is expected. They select the visual style in the icon
	 * and layout getters.
	 */
	public final static int SERI_1 = 1;
	public final static int SERI_2 = 2;
	public final static int SERI_3 = 3;

	/**
	 * The version code is appended to this prefix, so version 151 gives the key "pref key force
	 * shuffle by version 151".
	 */
	private static final String PREF_KEY_FORCE_SHUFFLE_BY_VERSION = "pref key force shuffle by version ";

	/**
	 * Returns one "NAME = value" label per app code in declaration order, for example
	 * "PORTUGUESE_CON = 14".
	 */
	public static String[] getAllAppCode(Context context) {
		return new String[] {
				"EC1 = " + EC1,
				"ECEx1 = " + ECEx1,
				"ECEx2 = " + ECEx2,
				"EC4 = " + EC4,
				"FRENCH_CON = " + FRENCH_CON,
				"CHINESE_CON = " + CHINESE_CON,
				"GERMAN_CON = " + GERMAN_CON,
				"SPANISH_CON = " + SPANISH_CON,
				"JAPANESE_CON = " + JAPANESE_CON,
				"KOREAN_CON = " + KOREAN_CON,
				"RUSSIAN_CON = " + RUSSIAN_CON,
				"DUTCH_CON = " + DUTCH_CON,
				"SWEDISH_CON = " + SWEDISH_CON,
				"PORTUGUESE_CON = " + PORTUGUESE_CON,
				"ITALIAN_CON = " + ITALIAN_CON,
				"AFRIKAN_CON = " + AFRIKAN_CON,
				"BULGARIAN_CON = " + BULGARIAN_CON,
				"CANTONESE_CON = " + CANTONESE_CON,
				"CZECH_CON = " + CZECH_CON,
				"DANISH_CON = " + DANISH_CON,
				"FINNISH_CON = " + FINNISH_CON,
				"GREEK_CON = " + GREEK_CON,
				"VIETNAMESE_CON = " + VIETNAMESE_CON,
				"TURKISH_CON = " + TURKISH_CON,
				"THAI_CON = " + THAI_CON,
				"URDU_CON = " + URDU_CON,
				"POLISH_CON = " + POLISH_CON,
				"NORWEGIAN_CON = " + NORWEGIAN_CON,
				"FILIPINO_CON = " + FILIPINO_CON,
				"BRITISH_CON = " + BRITISH_CON,
				"SWAHILI_CON = " + SWAHILI_CON,
				"ROMANIAN_CON = " + ROMANIAN_CON,
				"HUNGARIAN_CON = " + HUNGARIAN_CON,
				"FRENCH_CON_2 = " + FRENCH_CON_2,
				"SPANISH_CON_2 = " + SPANISH_CON_2,
				"EC2 = " + EC2,
				"EC3 = " + EC3,
		};
	}

	/**
	 * A null context skips the dev-mode check, so callers without a context always get SERI_2.
	 */
	public static int defineAppSeries(Context context) {
		if (context != null && DevModeHelper.isOnOtherMode(context, "pref key fake app code")) {
			return DevModeHelper.getFakeAppSeries(context);
		} else {
			return SERI_2;
		}
	}

	/**
	 * Uses the same dev-mode key as defineAppSeries, so one setting overrides both the code and
	 * the series together.
	 */
	public static int defineAppCode(Context context) {
		if (context != null && DevModeHelper.isOnOtherMode(context, "pref key fake app code")) {
			return DevModeHelper.getFakeAppCode(context);
		} else {
			// the app code is chosen by the package name this build was made for
			switch ("com.dialogpractice.portuguese") {
				case "com.dialogpractice.portuguese":
					return PORTUGUESE_CON;
				// 0 matches no app code, so each caller that switches on it takes its default
				// branch.
				default:
					return 0;
			}
		}
	}

	/**
	 * Apps with explicit cases get a fixed start. Every other app derives it from
	 * getAllLessonSize: PORTUGUESE_CON has 219 lessons, which fails each earlier test and lands in
	 * the range above 200 up to 250, giving 100.
	 */
	public static int getPaidLessonStartNumber(Context context) {
		int allLessonSize = getAllLessonSize(context);
		switch (defineAppCode(context)) {
			case EC1:
			case EC4:
			case ECEx1:
			case ECEx2:
				return 100;
			case JAPANESE_CON:
				return 80;
			case SPANISH_CON_2:
			case SPANISH_CON:
				return 100;
			case CHINESE_CON:
				return 50;
			case EC2:
			case EC3:
				return 100;
			default:
				// Ranges are tested in order and the first match wins. Totals up to 100,
				// CZECH_CON's 50 for example, give 9999, which is above every total in this class,
				// so no lesson reaches the paid start.
				if (allLessonSize <= 50) { // all free
					return 9999;
				} else if (allLessonSize > 50 && allLessonSize <= 100) {
					return 9999;
				} else if (allLessonSize == 100) { // 50 free - 50 paid
					return 50;
				} else if (allLessonSize > 100 && allLessonSize <= 150) {
					return 50;
				} else if (allLessonSize > 150 && allLessonSize <= 200) { // 75 free - the rest paid
					return 75;
				} else if (allLessonSize > 200 && allLessonSize <= 250) {
					return 100;
				} else if (allLessonSize > 250 && allLessonSize <= 300) {
					return 125;
				} else if (allLessonSize > 300 && allLessonSize <= 350) { // 150 free
					return 150;
				} else if (allLessonSize > 350 && allLessonSize <= 400) {
					return 175;
				} else if (allLessonSize > 400 && allLessonSize <= 450) {
					return 200;
				} else if (allLessonSize > 450 && allLessonSize <= 500) {
					return 225;
				} else {
					// Only totals above 500 reach this branch, for example 600 gives 500.
					return allLessonSize - 100;  // all free but the last 100 lessons
				}
		}
	}

	/**
	 * Chooses by series first, then by app code. Every inner case returns, so control never falls
	 * from the SERI_1 block into the SERI_2 and SERI_3 block. With the defaults, SERI_2 and
	 * PORTUGUESE_CON, the result is 151.
	 */
	public static int getApkExpansionCode(Context context) {
		switch (defineAppSeries(context)) {
			case SERI_1: {
				switch (defineAppCode(context)) {
					case EC1:
						return 150;
					case ECEx1:
					case ECEx2:
						return 100;
					case EC4:
					case EC2:
					case EC3:
						return 141;
					case FRENCH_CON:
						return 151;
					case CHINESE_CON:
					case GERMAN_CON:
						return 145;
					case SPANISH_CON:
						return 151;
					case JAPANESE_CON:
					case KOREAN_CON:
					case RUSSIAN_CON:
					case DUTCH_CON:
					case SWEDISH_CON:
					case PORTUGUESE_CON:
					case ITALIAN_CON:
					case AFRIKAN_CON:
					case BULGARIAN_CON:
					case CANTONESE_CON:
					case CZECH_CON:
					case DANISH_CON:
					case FINNISH_CON:
						return 145;
					case GREEK_CON:
						return 147;
					case VIETNAMESE_CON:
						return 146;
					case TURKISH_CON:
						return 145;
					case THAI_CON:
						return 151;
					case URDU_CON:
					case POLISH_CON:
					case NORWEGIAN_CON:
						return 145;
					case FILIPINO_CON:
						return 151;
					case BRITISH_CON:
						return 145;
					case SWAHILI_CON:
						return 151;
					case ROMANIAN_CON:
					case HUNGARIAN_CON:
					case FRENCH_CON_2:
					case SPANISH_CON_2:
						return 145;
					default:
						return 151;
				}
			}
			case SERI_2:
			// SERI_2 and SERI_3 share one table in which only FRENCH_CON, CHINESE_CON, GERMAN_CON
			// and EC2 differ from 151.
			case SERI_3: {
				switch (defineAppCode(context)) {
					case FRENCH_CON:
					case CHINESE_CON:
						return 150;
					case GERMAN_CON:
					case EC2:
						return 148;
					default:
						return 151;
				}
			}
		}
		// Reached only when the series is not 1 to 3, for example a dev-mode series of 0 or 4.
		return 0;
	}

	/**
	 * Reports whether a one-time shuffle is due. Only version 151 can pass the private check, so
	 * FRENCH_CON (120) and JAPANESE_CON (147) always get false, while default apps such as
	 * PORTUGUESE_CON get 151. The first call with the flag unset returns true and stores the flag;
	 * later calls return false. Because of that side effect, calling this just to peek uses up the
	 * single true.
	 */
	public static boolean checkIfTheAppMustShuffledBecauseOfSpecialVersionUpdate(Context context) {
		int versionCode = 0;
		switch (defineAppCode(context)) {
			case EC1:
				versionCode = 0;
				break;
			case FRENCH_CON_2:
				versionCode = 147;
				break;
			case FRENCH_CON:
			case SPANISH_CON:
				versionCode = 120;
				break;
			case JAPANESE_CON:
			case CHINESE_CON:
			case KOREAN_CON:
			case GERMAN_CON:
			case RUSSIAN_CON:
				versionCode = 147;
				break;
			default:
				versionCode = 151;
				break;
		}

		// Only EC1 maps to 0.
		if (versionCode == 0) {
			// version code == 0 means that: this app doesn't need to be shuffled
			return false;
		}

		// The flag is read before it is written, so the call that finds it unset still returns
		// true.
		boolean mustBeShuffled = checkIfTheAppMustShuffledBecauseOfSpecialVersionUpdate(context, versionCode);
		if (mustBeShuffled) {
			setAlreadyCheckIfTheAppMustShuffledBecauseOfSpecialVersionUpdate(context, versionCode);
		}
		return mustBeShuffled;
	}

	/**
	 * True only when version is 151 and the stored flag is not already true. A missing key reads
	 * as the default false.
	 */
	private static boolean checkIfTheAppMustShuffledBecauseOfSpecialVersionUpdate(Context context, int version) {
		return 151 == version && !SharedPreferencesUtils.getBoolean(context, PREF_KEY_FORCE_SHUFFLE_BY_VERSION + version, false);
	}

	private static void setAlreadyCheckIfTheAppMustShuffledBecauseOfSpecialVersionUpdate(Context context, int version) {
		SharedPreferencesUtils.setBoolean(context, PREF_KEY_FORCE_SHUFFLE_BY_VERSION + version, true);
	}

	/**
	 * The switch has only a default, so every app code, 0 included, returns true.
	 */
	public static boolean checkIfHasRCRelatedFeature(Context context) {
		switch (defineAppCode(context)) {
			default:
				return true;
		}
	}

	/**
	 * The listed language apps return false. EC apps, FRENCH_CON, CHINESE_CON, SPANISH_CON,
	 * JAPANESE_CON, the _2 variants and the unknown code 0 return true. With the default
	 * PORTUGUESE_CON the result is false.
	 */
	public static boolean checkIfHasSentenceRecordingDataRelatedFeature(Context context) {
		switch (defineAppCode(context)) {
			case KOREAN_CON:
			case GERMAN_CON:
			case RUSSIAN_CON:
			case DUTCH_CON:
			case AFRIKAN_CON:
			case VIETNAMESE_CON:
			case BULGARIAN_CON:
			case CANTONESE_CON:
			case CZECH_CON:
			case FINNISH_CON:
			case NORWEGIAN_CON:
			case POLISH_CON:
			case BRITISH_CON:
			case SWEDISH_CON:
			case PORTUGUESE_CON:
			case DANISH_CON:
			case ITALIAN_CON:
			case TURKISH_CON:
			case THAI_CON:
			case URDU_CON:
			case HUNGARIAN_CON:
			case FILIPINO_CON:
			case SWAHILI_CON:
			case ROMANIAN_CON:
			case GREEK_CON:
				return false;
			default:
				return true;
		}
	}

	/**
	 * Gives the total lesson count per app. An unrecognised code gives 0, which
	 * getPaidLessonStartNumber turns into 9999.
	 */
	public static int getAllLessonSize(Context context) {
		switch (defineAppCode(context)) {
			case ECEx1:
			case ECEx2:
				return 200;
			case EC1:
			case EC4:
			case EC2:
			case EC3:
			case SPANISH_CON_2:
			case KOREAN_CON:
			case JAPANESE_CON:
				return 500;
			case FRENCH_CON_2:
				return 400;
			case FRENCH_CON:
				return 404;
			case GERMAN_CON:
				return 390;
			case SPANISH_CON:
				return 467;
			case RUSSIAN_CON:
				return 383;
			case CHINESE_CON:
				return 471;
			case CANTONESE_CON:
				return 175;
			case DUTCH_CON:
			case SWEDISH_CON:
				return 200;
			case PORTUGUESE_CON:
				return 219;
			case ITALIAN_CON:
				return 473;
			case AFRIKAN_CON:
				return 80;
			case BULGARIAN_CON:
				return 100;
			case CZECH_CON:
				return 50;
			case DANISH_CON:
				return 75;
			case FINNISH_CON:
				return 120;
			case GREEK_CON:
				return 150;
			case TURKISH_CON:
			case VIETNAMESE_CON:
				return 100;
			case THAI_CON:
				return 230;
			case URDU_CON:
			case SWAHILI_CON:
			case ROMANIAN_CON:
				return 50;
			case POLISH_CON:
			case HUNGARIAN_CON:
				return 150;
			case NORWEGIAN_CON:
				return 125;
			case FILIPINO_CON:
				return 100;
			case BRITISH_CON:
				return 323;
			default:
				return 0;
		}
	}

	public static int TIME_START_APPLY_AD_OR_CHARGE(Context context) {
		return 7;
	}

	/**
	 * Type 1 gives the first label and any other type gives the second, for example CHINESE_CON
	 * with type 2 gives "Hanzi". Apps other than these four get an empty string whatever the type.
	 */
	static String getScriptName(Context context, int type) {
		switch (defineAppCode(context)) {
			case CHINESE_CON:
				if (type == 1)
					return "Pinyin";
				else
					return "Hanzi";
			case KOREAN_CON:
				if (type == 1)
					return "Korean";
				else
					return "Transliteration";
			case RUSSIAN_CON:
				if (type == 1)
					return "Russian";
				else
					return "Transliteration";
			case CANTONESE_CON:
				if (type == 1)
					return "Pinyin";
				else
					return "Hanzi";
			default:
				return "";
		}
	}

    /**
     * Only SERI_2 selects the s2 drawable. SERI_1, SERI_3 and any other series share the st2 icon,
     * so this never returns 0.
     */
    public static int getIconPlay(Context context) {
        switch (defineAppSeries(context)) {
            case SERI_1:
                return R.drawable.ic_play_st2;
            case SERI_2:
                return R.drawable.ic_s2_play;
            case SERI_3:
                return R.drawable.ic_play_st2;
            default:
                return R.drawable.ic_play_st2;
        }
    }

    /**
     * Mirrors getIconPlay: the s2 pause drawable for SERI_2 and the st2 one for everything else.
     */
    public static int getIconPause(Context context) {
        switch (defineAppSeries(context)) {
            case SERI_1:
                return R.drawable.ic_pause_st2;
            case SERI_2:
                return R.drawable.ic_s2_pause_128;
            case SERI_3:
                return R.drawable.ic_pause_st2;
            default:
                return R.drawable.ic_pause_st2;
        }
    }

	/**
	 * SERI_2 gets its own status bar layout; every other series, known or not, falls back to the
	 * plain one.
	 */
	public static int getStatusBarLayout(Context context) {
		switch (defineAppSeries(context)) {
			case SERI_1:
				return R.layout.status_bar;
			case SERI_2:
				return R.layout.status_bar_series2;
			case SERI_3:
				return R.layout.status_bar;
			default:
				return R.layout.status_bar;
		}
	}

	/**
	 * Follows the same series split as getStatusBarLayout for the expanded layout.
	 */
	public static int getStatusBarExpandLayout(Context context) {
		switch (defineAppSeries(context)) {
			case SERI_1:
				return R.layout.status_bar_expanded;
			case SERI_2:
				return R.layout.status_bar_expanded_series2;
			case SERI_3:
				return R.layout.status_bar_expanded;
			default:
				return R.layout.status_bar_expanded;
		}
	}

    /**
     * Unlike the play and pause getters, an unknown series returns 0 here, which is not a valid
     * Android resource id, so callers must not inflate or set it without checking.
     */
    public static int getPlaySentenceAudioIcon(Context context) {
        switch (defineAppSeries(context)) {
            case SERI_1:
                return R.drawable.ic_play_sentence_50;
            case SERI_2:
                return R.drawable.ic_s2_play_sentence_50;
            case SERI_3:
                return R.drawable.ic_s3_play_sentence_50_2;
            default:
                return 0;
        }
    }

    /**
     * Gives each of the three series its own drawable and returns 0 for any other series, like
     * getPlaySentenceAudioIcon.
     */
    public static int getRefreshIcon(Context context) {
        switch (defineAppSeries(context)) {
            case SERI_1:
                return R.drawable.ic_refresh_64;
            case SERI_2:
                return R.drawable.ic_s2_refresh_64;
            case SERI_3:
                return R.drawable.ic_s3_refresh_64;
            default:
                return 0;
        }
    }

    /**
     * SERI_1 and SERI_3 share the brand-colour check icon and only SERI_2 differs. Any other
     * series returns 0.
     */
    public static int getCheckIcon(Context context) {
        switch (defineAppSeries(context)) {
            case SERI_1:
                return R.drawable.ic_check_brand_color_512;
            case SERI_2:
                return R.drawable.ic_s2_check_green_512;
            case SERI_3:
                return R.drawable.ic_check_brand_color_512;
            default:
                return 0;
        }
    }

	/**
	 * Apps not listed, including the default PORTUGUESE_CON, get 2.
	 */
	public static int getPageCount(Context context) {
		switch (defineAppCode(context)) {
			case EC1 :
			case EC4 :
				return 1;
			case JAPANESE_CON:
				return 4;
			case POLISH_CON:
			case DUTCH_CON:
				return 2;
			case CHINESE_CON:
			case KOREAN_CON :
			case RUSSIAN_CON :
			case BULGARIAN_CON :
			case CANTONESE_CON :
			case GREEK_CON :
			case THAI_CON :
			case URDU_CON :
				return 3;
			case BRITISH_CON :
				return 1;
			case EC2 :
			case EC3 :
				return 1;
			default :
				return 2;
		}
	}

	/**
	 * True only for the EC apps, the French and Spanish variants, BRITISH_CON and CHINESE_CON. The
	 * default PORTUGUESE_CON and the unknown code 0 get false.
	 */
	public static boolean checkIfAppHasLocalDictionary(Context context) {
		switch (defineAppCode(context)) {
			case EC1 :
			case EC4 :
			case SPANISH_CON :
			case BRITISH_CON :
			case FRENCH_CON :
			case CHINESE_CON :
			case ECEx1 :
			case ECEx2 :
			case FRENCH_CON_2 :
			case SPANISH_CON_2 :
			case EC2 :
			case EC3 :
				return true;
			default :
				return false;
		}
	}

}
