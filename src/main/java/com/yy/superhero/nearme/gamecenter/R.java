package com.yy.superhero.nearme.gamecenter;

public final class R {
	public static final class style {
		public static final int Theme_Dialog_Custom = 0x7f050000;
		public static final int UnityThemeSelector = 0x7f050001;
	}
	public static final class string {
		public static final int app_name = 0x7f040000;
	}
	public static final class layout {
		public static final int activity_payment = 0x7f030000;
		public static final int activity_splash = 0x7f030001;
	}
	public static final class id {
		public static final int alipay = 0x7f020000;
		public static final int imageView = 0x7f020001;
		public static final int layout_splash_container = 0x7f020002;
		public static final int price = 0x7f020003;
		public static final int productDesc = 0x7f020004;
		public static final int productName = 0x7f020005;
		public static final int wallet = 0x7f020006;
		public static final int wechatpay = 0x7f020007;
	}
	public static final class drawable {
		public static final int app_banner = 0x7f010000;
		public static final int app_icon = 0x7f010001;
		public static final int welretia_log = 0x7f010002;
		public static final int welretia_oval = 0x7f010003;
		public static final int welretia_pay = 0x7f010004;
		public static final int welretia_wallet = 0x7f010005;
		public static final int welretia_weixin = 0x7f010006;
		public static final int welretia_zhifubao = 0x7f010007;
		public static final int splash = 0x7f010008;
		public static final int style_button = 0x7f010009;
	}
}
