/*
 * Indexes the packed assets by number. Each IMG_ constant is a position in imageNameStr, each
 * SOUND_ constant a position in SOUND_NAME, and the MUSIC_ and CMGC_ constants are positions in
 * their own name arrays. packNameStr splits the image list into named packs by start and end
 * index. The *_PATH strings are folder prefixes for the matching name lists, and several data
 * folders list no files.
 */
package com.belreno.pak;

public interface PAK_ASSETS
{
  public static final boolean isDebugMode = true;
  /**
   * Selects "beijingmusic.mp3", the only entry of MUSIC_NAME.
   */
  public static final int MUSIC_BEIJINGMUSIC = 0;
  /**
   * SOUND_ values run 0 to 6 in the same order as SOUND_NAME; for example, SOUND_FAILED = 4 picks
   * "failed.mp3".
   */
  public static final int SOUND_BOMBDEAD = 0;
  public static final int SOUND_BUTTONSOUND = 1;
  public static final int SOUND_CHI = 2;
  public static final int SOUND_CHONGCI = 3;
  public static final int SOUND_FAILED = 4;
  public static final int SOUND_INJURED = 5;
  public static final int SOUND_SUCCESS = 6;
  /**
   * IMG_ constants are listed alphabetically, not by value; each value is the file's slot in
   * imageNameStr, so IMG_10YGM = 68 is "10ygm.png" and IMG_BZ = 0 is "bz.png".
   */
  public static final int IMG_10YGM = 68;
  public static final int IMG_1YGM = 69;
  public static final int IMG_2YGM = 70;
  public static final int IMG_4YGM = 71;
  public static final int IMG_6YGM = 72;
  public static final int IMG_8YGM = 73;
  public static final int IMG_BOMB1 = 54;
  public static final int IMG_BOMB2 = 55;
  public static final int IMG_BOMB3 = 56;
  public static final int IMG_BOMB4 = 57;
  public static final int IMG_BZ = 0;
  public static final int IMG_BZD = 1;
  public static final int IMG_CHONGXKS = 34;
  /**
   * "di.jpg" is the only JPEG in the image list.
   */
  public static final int IMG_DI = 35;
  public static final int IMG_DUNEFFECT = 36;
  public static final int IMG_DUNTUB = 37;
  public static final int IMG_DYSYG = 2;
  public static final int IMG_FUHUO = 38;
  public static final int IMG_FUHUODI = 39;
  public static final int IMG_GMBUTTON = 3;
  public static final int IMG_GUAIWU = 58;
  public static final int IMG_GUANBI = 4;
  public static final int IMG_GWC = 5;
  public static final int IMG_GY = 6;
  public static final int IMG_GYH = 7;
  public static final int IMG_HBZT = 40;
  public static final int IMG_HENGTIAO = 41;
  public static final int IMG_HXING = 42;
  public static final int IMG_JIAXTB = 43;
  public static final int IMG_JINRUYOUXIJIEMIANFANHUI = 44;
  public static final int IMG_JINRUYOUXIJIEMIANJIXU = 45;
  public static final int IMG_KAIJI = 8;
  public static final int IMG_LANXING = 46;
  /**
   * Equals imageNameStr's length, one past the last index, IMG_SD = 74.
   */
  public static final int IMG_LEN = 75;
  public static final int IMG_LVXING = 47;
  public static final int IMG_MENGBAN = 33;
  public static final int IMG_NLG1 = 59;
  public static final int IMG_NLG2 = 60;
  public static final int IMG_NLG3 = 61;
  public static final int IMG_NLG4 = 62;
  public static final int IMG_QIDONG = 63;
  public static final int IMG_QIDONG1 = 64;
  public static final int IMG_QIDONG2 = 65;
  public static final int IMG_QIDONG3 = 66;
  public static final int IMG_QIDONG4 = 67;
  public static final int IMG_SD = 74;
  public static final int IMG_STARTBUTTON = 9;
  public static final int IMG_SYKQ = 10;
  public static final int IMG_TUIC = 48;
  public static final int IMG_WAIXINGMAOXIANJIXINSHOULIBAO = 11;
  public static final int IMG_X = 49;
  public static final int IMG_XINSHOUBUTTON = 12;
  public static final int IMG_XUETIAO = 50;
  public static final int IMG_X0 = 13;
  public static final int IMG_X1 = 14;
  public static final int IMG_X2 = 15;
  public static final int IMG_X3 = 16;
  public static final int IMG_X4 = 17;
  public static final int IMG_X5 = 18;
  public static final int IMG_X6 = 19;
  public static final int IMG_X7 = 20;
  public static final int IMG_X8 = 21;
  public static final int IMG_X9 = 22;
  public static final int IMG_YBFH0 = 23;
  public static final int IMG_YBFH1 = 24;
  public static final int IMG_YBFH2 = 25;
  public static final int IMG_YBFH3 = 26;
  public static final int IMG_YBFH4 = 27;
  public static final int IMG_YBFH5 = 28;
  public static final int IMG_YBFH6 = 29;
  public static final int IMG_YBFH7 = 30;
  public static final int IMG_YBFH8 = 31;
  public static final int IMG_YBFH9 = 32;
  public static final int IMG_YOUXIJSD = 51;
  public static final int IMG_ZANTING = 52;
  public static final int IMG_ZIXING = 53;
  /**
   * Selects "ConfigExtend.xml", read under CMGC_PATH.
   */
  public static final int CMGC_CONFIGEXTEND = 0;
  public static final String[] CMGC_NAME = { "ConfigExtend.xml" };
  public static final String CMGC_PATH = "CMGC/";
  public static final String[] SOUND_NAME = { "bombdead.mp3", "buttonsound.mp3", "chi.mp3", "chongci.mp3", "failed.mp3", "injured.mp3", "success.mp3" };
  public static final String SOUND_PATH = "sound/";
  public static final String[] MUSIC_NAME = { "beijingmusic.mp3" };
  public static final String MUSIC_PATH = "music/";
  /**
   * This and the other empty name arrays below list no files for their folders.
   */
  public static final String[] DATABIN_NAME = new String[0];
  public static final String DATABIN_PATH = "dataBin/";
  public static final String[] DATAMAP_NAME = new String[0];
  public static final String DATAMAP_PATH = "dataMap/";
  public static final String[] DATAPARTICAL_NAME = new String[0];
  public static final String DATAPARTICAL_PATH = "dataPartical/";
  public static final String[] DATAUI_NAME = new String[0];
  public static final String DATAUI_PATH = "dataUI/";
  public static final String[] SPX2011_NAME = new String[0];
  public static final String SPX2011_PATH = "spx2011/";
  public static final String[] SPINE_NAME = new String[0];
  public static final String SPINE_PATH = "spine/";
  public static final String[] DATABASE_NAME = new String[0];
  public static final String DATABASE_PATH = "database/";
  /**
   * Rows are {start, end, pack} as strings. Read as start inclusive and end exclusive, the ranges
   * tile imageNameStr exactly: "num" spans 13 to 33, the twenty x0 to ybfh9 images, and "shop"
   * ends at 75. Both imagePartical rows run from 0 to 0 and so cover no images.
   */
  public static final String[][] packNameStr = { { "0", "0", "imagePartical" }, { "0", "0", "imagePartical_jpg" }, { "0", "13", "menu" }, { "13", "33", "num" }, { "33", "34", "pause" }, { "34", "54", "playing" }, { "54", "68", "renwu" }, { "68", "75", "shop" } };
  /**
   * Order must match the IMG_ values and the packNameStr ranges; inserting a file shifts every
   * later index.
   */
  public static final String[] imageNameStr = { "bz.png", "bzd.png", "dysyg.png", "gmbutton.png", "guanbi.png", "gwc.png", "gy.png", "gyh.png", "kaiji.png", "startbutton.png", "sykq.png", "waixingmaoxianjixinshoulibao.png", "xinshoubutton.png", "x0.png", "x1.png", "x2.png", "x3.png", "x4.png", "x5.png", "x6.png", "x7.png", "x8.png", "x9.png", "ybfh0.png", "ybfh1.png", "ybfh2.png", "ybfh3.png", "ybfh4.png", "ybfh5.png", "ybfh6.png", "ybfh7.png", "ybfh8.png", "ybfh9.png", "mengban.png", "chongxks.png", "di.jpg", "duneffect.png", "duntub.png", "fuhuo.png", "fuhuodi.png", "hbzt.png", "hengtiao.png", "hxing.png", "jiaxtb.png", "jinruyouxijiemianfanhui.png", "jinruyouxijiemianjixu.png", "lanxing.png", "lvxing.png", "tuic.png", "x.png", "xuetiao.png", "youxijsd.png", "zanting.png", "zixing.png", "bomb1.png", "bomb2.png", "bomb3.png", "bomb4.png", "guaiwu.png", "nlg1.png", "nlg2.png", "nlg3.png", "nlg4.png", "qidong.png", "qidong1.png", "qidong2.png", "qidong3.png", "qidong4.png", "10ygm.png", "1ygm.png", "2ygm.png", "4ygm.png", "6ygm.png", "8ygm.png", "sd.png" };
}
