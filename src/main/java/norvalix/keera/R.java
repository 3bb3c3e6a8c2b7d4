package norvalix.keera;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int black = 2131034145;
        public static int ic_launcher_background = 2131034221;
        public static int purple_200 = 2131034855;
        public static int purple_500 = 2131034856;
        public static int purple_700 = 2131034857;
        public static int teal_200 = 2131034870;
        public static int teal_700 = 2131034871;
        public static int white = 2131034874;
    }

    public static final class drawable {
        private drawable() {}

        public static int back = 2131165308;
        public static int blank = 2131165309;
        public static int blk_button = 2131165310;
        public static int button = 2131165319;
        public static int diff = 2131165344;
        public static int ic_launcher_background = 2131165351;
        public static int ic_launcher_foreground = 2131165352;
        public static int icon = 2131165361;
        public static int mainmenu = 2131165373;
        public static int phone = 2131165434;
        public static int prss_blk_button = 2131165435;
        public static int prss_button = 2131165436;
        public static int s_button = 2131165437;
        public static int screen = 2131165438;
        public static int signs = 2131165439;
        public static int splash = 2131165440;
    }

    public static final class id {
        private id() {}

        public static int ad1 = 2131230787;
        public static int add = 2131230788;
        public static int add0 = 2131230789;
        public static int back_2_ops = 2131230805;
        public static int buffer0 = 2131230818;
        public static int buffer1 = 2131230819;
        public static int buffer2 = 2131230820;
        public static int buffer3 = 2131230821;
        public static int buffer4 = 2131230822;
        public static int buffer5 = 2131230823;
        public static int difficulty = 2131230868;
        public static int div = 2131230875;
        public static int easy = 2131230886;
        public static int equation_scr0 = 2131230895;
        public static int equation_scr1 = 2131230896;
        public static int exit = 2131230897;
        public static int hard = 2131230928;
        public static int medium = 2131230985;
        public static int mul = 2131231019;
        public static int ops_group = 2131231037;
        public static int ops_text = 2131231038;
        public static int option0 = 2131231039;
        public static int option1 = 2131231040;
        public static int option2 = 2131231041;
        public static int option3 = 2131231042;
        public static int result_scr = 2131231065;
        public static int start = 2131231132;
        public static int sub = 2131231140;
        public static int t0 = 2131231143;
        public static int t1 = 2131231144;
    }

    public static final class layout {
        private layout() {}

        public static int act = 2131427356;
        public static int main = 2131427382;
        public static int option = 2131427435;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131689500;
    }

    public static final class style {
        private style() {}

        public static int Theme_MobileMaths = 2131755625;
    }
}
