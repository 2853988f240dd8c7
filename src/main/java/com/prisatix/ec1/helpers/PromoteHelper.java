/*
 * Produces the list of sibling conversation apps to promote inside the running app, plus Sentence
 * Master entries built from the same data. getMainAppPromote asks MultiAppManager for the running
 * app's code, getAllConsSeriesApps walks a fixed list of 30 codes and skips that one, and
 * createConversationSeries1AppPromote turns each remaining code into an AppPromote through one
 * switch. createSentenceMasterAppPromote runs the same switch and then rewrites the package, title
 * and description. No state is kept between calls, and every call builds new objects.
 */
package com.prisatix.ec1.helpers;

import static com.prisatix.ec1.helpers.MultiAppManager.*;

import android.content.Context;

import com.prisatix.ec1.R;
import com.prisatix.ec1.modals.AppPromote;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Builds the promotion entries for the conversation app family, keyed by its app code;
 * FRENCH_CON_2, SPANISH_CON_2 and ENVOCA are handled by the switch but are not in the fixed list.
 */
public class PromoteHelper {
    /**
     * Declared in this class and used only as a case label. Switch labels must be distinct
     * compile-time constants, so this value must differ from every MultiAppManager code used in
     * the switch, or the class will not compile.
     */
    private static final int ENVOCA = 1723;

    /**
     * Returns every listed app except the running one, in a new random order on each call. With 30
     * codes in the list, an app whose own code is among them gets 29 entries, and one whose code
     * matches none of them gets all 30.
     */
    public static AppPromote[] getMainAppPromote(Context context) {
        ArrayList<AppPromote> resultList = new ArrayList<>();
        // The running app's own code is passed as the code to exclude, so its own entry is left
        // out of the result.
        resultList.addAll(getAllConsSeriesApps(MultiAppManager.defineAppCode(context)));
        // Shuffling happens before the copy, so the array order does not follow the codes array.
        // Callers cannot rely on position to find a given language.
        Collections.shuffle(resultList);

        // The array is sized from the list and filled element by element, so it has exactly one
        // slot per entry and no empty slots.
        AppPromote[] resultArray = new AppPromote[resultList.size()];
        for (int i = 0; i < resultList.size(); i++) {
            resultArray[i] = resultList.get(i);
        }
        return resultArray;
    }

    /**
     * The codes array fixes which apps are promoted and their order before any shuffling. A code
     * with no case of its own, EC1 included, gets the English entry from the default branch.
     */
    public static ArrayList<AppPromote> getAllConsSeriesApps(int exceptCode) {
        // A fresh list is built on each call, so a caller such as getMainAppPromote may shuffle or
        // modify it without affecting later calls.
        ArrayList<AppPromote> result = new ArrayList<>();
        // Adding a language needs both an entry here and a case in
        // createConversationSeries1AppPromote. With only the list entry, the new code would fall
        // to default and appear as a second English entry.
        int[] codes = new int[]{EC1, FRENCH_CON, SPANISH_CON, JAPANESE_CON,
                GERMAN_CON, RUSSIAN_CON, KOREAN_CON, CHINESE_CON, DUTCH_CON,
                SWEDISH_CON, PORTUGUESE_CON, ITALIAN_CON, AFRIKAN_CON, BULGARIAN_CON,
                CANTONESE_CON, CZECH_CON, DANISH_CON, FINNISH_CON, GREEK_CON,
                VIETNAMESE_CON, TURKISH_CON, THAI_CON, URDU_CON, POLISH_CON,
                NORWEGIAN_CON, FILIPINO_CON, BRITISH_CON, SWAHILI_CON, ROMANIAN_CON,
                HUNGARIAN_CON};

        // Each code is compared with exceptCode by value. A code equal to it is skipped and the
        // rest keep list order, while an exceptCode that matches nothing removes nothing.
        for (int code : codes) {
            if (code != exceptCode) result.add(createConversationSeries1AppPromote(code));
        }
        return result;
    }

    /**
     * Maps one app code to its fixed promotion data through a single switch. Every branch returns
     * a new object, so the result is never null. FRENCH_CON/FRENCH_CON_2 and
     * SPANISH_CON/SPANISH_CON_2 share a branch by falling through adjacent labels.
     */
    private static AppPromote createConversationSeries1AppPromote(int code) {
        switch (code) {
            case GERMAN_CON:
                return new AppPromote("ge",
                        "com.exampleapps.germanconversation",
                        "German Conversation",
                        "Learn to speak German with daily conversation dialogs",
                        R.mipmap.logo_gc_pro_s,
                        R.drawable.sm_series_logo_ge);
            case RUSSIAN_CON:
                return new AppPromote("rs",
                        "com.exampleapps.russianconversation",
                        "Russian Conversations",
                        "Learn to speak Russian with daily conversation dialogs",
                        R.mipmap.logo_rc_pro_s,
                        R.drawable.sm_series_logo_rs);
            case KOREAN_CON:
                return new AppPromote("ko",
                        "com.exampleapps.koreanconversation",
                        "Korean Conversations",
                        "Learn to speak Korean with daily conversation dialogs",
                        R.mipmap.logo_kc_pro_s,
                        R.drawable.sm_series_logo_ko);
            case JAPANESE_CON:
                return new AppPromote("jp",
                        "com.exampleapps.japaneseconversation",
                        "Japanese Conversation",
                        "Learn to speak Japanese with daily conversation dialogs",
                        R.mipmap.logo_jc_pro_s,
                        R.drawable.sm_series_logo_jp);
            case CHINESE_CON:
                return new AppPromote("cn",
                        "com.exampleapps.chineseconversation",
                        "Chinese Conversation",
                        "Learn to speak Chinese with daily conversation dialogs",
                        R.mipmap.logo_cc_pro_s,
                        R.drawable.sm_series_logo_cn);
            case VIETNAMESE_CON:
                // This entry passes -1 as the last argument, as do the Bulgarian, Cantonese,
                // British, Afrikan, Norwegian, Urdu and Swahili entries. The other language
                // entries pass an R.drawable series logo there.
                return new AppPromote("vn",
                        "com.exampleapps.vietnameseconversation",
                        "Vietnamese Conversations",
                        "Learn to speak Vietnamese with daily conversation dialogs",
                        R.mipmap.logo_vc_pro_s,
                        -1);
            case ITALIAN_CON:
                return new AppPromote("it",
                        "com.exampleapps.conversation",
                        "Italian Conversations",
                        "Learn to speak Italian with daily conversation dialogs",
                        R.mipmap.logo_ic_pro_s,
                        R.drawable.sm_series_logo_ic);
            case PORTUGUESE_CON:
                return new AppPromote("po",
                        "com.exampleapps.portugueseconversation",
                        "Portuguese Conversations",
                        "Learn to speak Portuguese with daily conversation dialogs",
                        R.mipmap.logo_pc_pro_s,
                        R.drawable.sm_series_logo_po);
            // SPANISH_CON_2 is not in the codes list, so it only yields Spanish when passed directly,
            // for example to createSentenceMasterAppPromote.
            case SPANISH_CON:
            case SPANISH_CON_2:
                return new AppPromote("sp",
                        "com.exampleapps.spanishconversation",
                        "Spanish Conversations",
                        "Learn to speak Spanish with daily conversation dialogs",
                        R.mipmap.logo_sc_pro_s,
                        R.drawable.sm_series_logo_sp);
            case SWEDISH_CON:
                return new AppPromote("sw",
                        "com.exampleapps.swedishconversation",
                        "Swedish Conversations",
                        "Learn to speak Swedish with daily conversation dialogs",
                        R.mipmap.logo_swc_pro_s,
                        R.drawable.sm_series_logo_sw);
            case DUTCH_CON:
                return new AppPromote("du",
                        "com.exampleapps.dutchconversation",
                        "Dutch Conversations",
                        "Learn to speak Dutch with daily conversation dialogs",
                        R.mipmap.logo_dc_pro_s,
                        R.drawable.sm_series_logo_du);
            case TURKISH_CON:
                return new AppPromote("tu",
                        "com.exampleapps.turkishconversation",
                        "Turkish Conversations",
                        "Learn to speak Turkish with daily conversation dialogs",
                        R.mipmap.logo_tc_pro_s,
                        R.drawable.sm_series_logo_tu);
            case GREEK_CON:
                return new AppPromote("gk",
                        "com.exampleapps.greekconversation",
                        "Greek Conversations",
                        "Learn to speak Greek with daily conversation dialogs",
                        R.mipmap.logo_grc_pro_s,
                        R.drawable.sm_series_logo_gr);
            case BULGARIAN_CON:
                return new AppPromote("bu",
                        "com.exampleapps.bulgarianconversation",
                        "Bulgarian Conversations",
                        "Learn to speak Bulgarian with daily conversation dialogs",
                        R.mipmap.logo_bc_pro_s,
                        -1);
            case DANISH_CON:
                return new AppPromote("da",
                        "com.exampleapps.danishconversation",
                        "Danish Conversations",
                        "Learn to speak Danish with daily conversation dialogs",
                        R.mipmap.logo_dac_pro_s,
                        R.drawable.sm_series_logo_da);
            case POLISH_CON:
                return new AppPromote("pl",
                        "com.exampleapps.polishconversation",
                        "Polish Conversations",
                        "Learn to speak Polish with daily conversation dialogs",
                        R.mipmap.logo_plc_pro_s,
                        R.drawable.sm_series_logo_pl);
            case CANTONESE_CON:
                return new AppPromote("ct",
                        "com.exampleapps.cantoneseconversation",
                        "Cantonese Conversations",
                        "Learn to speak Cantonese with daily conversation dialogs",
                        R.mipmap.logo_ctc_pro_s,
                        -1);
            // FRENCH_CON_2 is not in the codes list and reaches French only through a direct call.
            case FRENCH_CON:
            case FRENCH_CON_2:
                return new AppPromote("fr",
                        "com.exampleapps.frenchconversation",
                        "French Conversations",
                        "Learn to speak French with daily conversation dialogs",
                        R.mipmap.logo_fc_pro_s,
                        R.drawable.sm_series_logo_fr);
            case ROMANIAN_CON:
                return new AppPromote("ro",
                        "com.exampleapps.romanianconversation",
                        "Romanian Conversations",
                        "Learn to speak Romanian with daily conversation dialogs",
                        R.mipmap.logo_roc_pro_s,
                        R.drawable.sm_series_logo_ro);
            case BRITISH_CON:
                return new AppPromote("br",
                        "com.exampleapps.britishconversation",
                        "British Conversations",
                        "Learn to speak British with daily conversation dialogs",
                        R.mipmap.logo_bec_pro_s,
                        -1);
            case HUNGARIAN_CON:
                return new AppPromote("hu",
                        "com.exampleapps.hungarianconversation",
                        "Hungarian Conversations",
                        "Learn to speak Hungarian with daily conversation dialogs",
                        R.mipmap.logo_hc_pro_s,
                        R.drawable.sm_series_logo_hu);
            case FINNISH_CON:
                return new AppPromote("fi",
                        "com.exampleapps.finnishconversation",
                        "Finnish Conversations",
                        "Learn to speak Finnish with daily conversation dialogs",
                        R.mipmap.logo_fic_pro_s,
                        R.drawable.sm_series_logo_fi);
            case CZECH_CON:
                return new AppPromote("cz",
                        "com.exampleapps.czechconversation",
                        "Czech Conversations",
                        "Learn to speak Czech with daily conversation dialogs",
                        R.mipmap.logo_czc_pro_s,
                        R.drawable.sm_series_logo_cz);
            case AFRIKAN_CON:
                return new AppPromote("af",
                        "com.exampleapps.afrikanconversation",
                        "Afrikan Conversations",
                        "Learn to speak Afrikan with daily conversation dialogs",
                        R.mipmap.logo_ac_pro_s,
                        -1);
            case FILIPINO_CON:
                // Codes are not all two letters: Filipino uses "fil" and Swahili "swa". This keeps
                // Swahili apart from Swedish's "sw" in the sentencemaster package that
                // createSentenceMasterAppPromote builds from the code.
                return new AppPromote("fil",
                        "com.exampleapps.filipinoconversation",
                        "Filipino Conversations",
                        "Learn to speak Filipino with daily conversation dialogs",
                        R.mipmap.logo_filc_pro_s,
                        R.drawable.sm_series_logo_fil);
            case THAI_CON:
                return new AppPromote("th",
                        "com.exampleapps.thaiconversation",
                        "Thai Conversations",
                        "Learn to speak Thai with daily conversation dialogs",
                        R.mipmap.logo_thc_pro_s,
                        R.drawable.sm_series_logo_th);
            case NORWEGIAN_CON:
                return new AppPromote("no",
                        "com.exampleapps.norwegianconversation",
                        "Norwegian Conversations",
                        "Learn to speak Norwegian with daily conversation dialogs",
                        R.mipmap.logo_nc_pro_s,
                        -1);
            case URDU_CON:
                return new AppPromote("ur",
                        "com.exampleapps.urduconversation",
                        "Urdu Conversations",
                        "Learn to speak Urdu with daily conversation dialogs",
                        R.mipmap.logo_uc_pro_s,
                        -1);
            case SWAHILI_CON:
                return new AppPromote("swa",
                        "com.exampleapps.swahiliconversation",
                        "Swahili Conversations",
                        "Learn to speak Swahili with daily conversation dialogs",
                        R.mipmap.logo_swac_pro_s,
                        -1);
            // This is the only entry outside the conversation series. Its code is capitalised
            // "En", its icon comes from R.drawable rather than R.mipmap, and its last argument is
            // 0 rather than -1 or a series logo.
            case ENVOCA:
                return new AppPromote("En",
                        "com.envoca.english",
                        "Envoca - Learn English Vocabulary Words",
                        "Envoca offers a fun and efficient way to learn a new language. " +
                                "With the renowned learning methodology - spaced repetition",
                        R.drawable.logo_envoca,
                        0);
            // Catches EC1 and any other unmatched value, including negatives.
            default:
                return new AppPromote("en",
                        "com.exampleapps.englishconversationpractice",
                        "English Conversations",
                        "Learn to speak English with daily conversation dialogs",
                        R.mipmap.logo_ec1_pro_s,
                        R.drawable.sm_series_logo_ic);
        }

    }

    /**
     * Derives a Sentence Master entry from the conversation entry for the same code. For example,
     * FRENCH_CON gives the package "com.sampledev.sentencemaster.fr" and the drawableID1 of the French
     * entry.
     */
    public static AppPromote createSentenceMasterAppPromote(int code) {
        // Every code goes through the same switch. For an unmatched code such as EC1, the base
        // entry is English, which yields the package "com.sampledev.sentencemaster.en", the title
        // "English Sentence Master" and the description "Mastering English Sentences".
        AppPromote appPromote = createConversationSeries1AppPromote(code);
        // " Conversation" or " Conversations" is removed with its space; the ENVOCA title passes
        // through unchanged.
        String langName = appPromote.title.replaceAll(" Conversations?", "");
        // The pattern " Conversations?" is a regular expression in which "?" makes the trailing
        // "s" optional. So "Russian Conversations" and "German Conversation" both reduce to the
        // bare language. Only the code, title and drawableID1 of the base entry carry over. The
        // first argument is always empty and the last is always sm_series_logo_ic.
        return new AppPromote(
                "",
                "com.sampledev.sentencemaster." + appPromote.code,
                langName + " Sentence Master",
                "Mastering " + langName + " Sentences", appPromote.drawableID1,
                R.drawable.sm_series_logo_ic);
    }
}
