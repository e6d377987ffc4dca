/*
 * Shows up to five unused codes from a fixed pool in a list, copies a tapped code to the clipboard
 * and records it so it is not offered again. Used codes and the number of codes used today go to
 * two app-private files, which gerarPulosNaTela rereads on each refresh. Once five codes have been
 * recorded on the current day, the list is refreshed only after a rewarded video completes.
 * Banner, interstitial and rewarded ads are set up once in onCreate, and the rewarded ad's
 * listener drives the refresh and the button icon. Each creation also schedules one daily
 * repeating broadcast alarm.
 */
package galvenex.com.pulosparaoquize;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class MainActivity extends AppCompatActivity {

    /**
     * The activity itself, kept in a field so the anonymous listeners below can pass it as a
     * Context, because inside them this refers to the listener.
     */
    Context c = this;
    Util util = new Util();

    /**
     * This class never starts playback on this player; it only stops it in onStop and onDestroy
     * and releases it in onDestroy.
     */
    private MediaPlayer mediaPlayerGlobal = new MediaPlayer();
    private Random random = new Random();
    /**
     * Row index from 0 to 4 that triggers the interstitial, drawn once per activity instance. The
     * range matches the five rows gerarPulosNaTela shows, so a value of 3 means every tap on the
     * fourth row shows the ad.
     */
    private int puloQueMostraPropaganda = random.nextInt(5);

    /**
     * Filled by capturarTipoTela. escala is half the display density and scales the list offset in
     * animacaoAjustesElementosTela, so it must be set before that call.
     */
    private Integer telaAltura = 0, telaLargura = 0; private float escala = 1;

    private ImageView btnMaisPulos = null;
    private TextView textoOrientacaoTextView = null;
    private TextView textoOrientacao2TextView = null;
    private TextView textoOrientacao3TextView = null;
    private ListView listaPulosListView;

    /**
     * Set only when a rewarded video completes. It lets one call of gerarPulosNaTela skip the
     * five-per-day limit, and that call clears it again.
     */
    private Boolean recompensaVideo = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The view fields must be assigned before onClickButtons attaches listeners to them and
        // before gerarPulosNaTela writes to them, or those calls dereference null.
        inicializaButtons();
        onClickButtons();

        // Must run before animacaoAjustesElementosTela, which reads the escala set here.
        capturarTipoTela();

        // Assigns mRewardedVideoAd, mInterstitialAd and mAdView, which the click listeners and
        // onDestroy use. Clicks arrive only after onCreate returns, so the listeners attached
        // above never see these fields unset.
        ativarAdMob();

        animacaoAjustesElementosTela();
        // Runs on each creation. It cancels and reschedules the same broadcast, so a rotation or
        // relaunch replaces the alarm and does not add a second one.
        ativarAlarme();
        // Comes last because it needs the looked-up views and sets the list adapter.
        gerarPulosNaTela();
    }


    ///////////////
    // "SYSTEM" //
    /////////////
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Playback does not continue while the activity is hidden. The player object is kept until
        // onDestroy.
        if (mediaPlayerGlobal.isPlaying()) {
            mediaPlayerGlobal.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayerGlobal.isPlaying()) {
            mediaPlayerGlobal.stop();
        }
        // Frees the player's native resources. It comes after the isPlaying check because a
        // released player must not be queried again.
        mediaPlayerGlobal.release();
        // The banner and the rewarded video instance would otherwise keep this activity and its
        // listener referenced.
        mAdView.destroy();
        mRewardedVideoAd.destroy(this);
    }

    /**
     * Replaces the whole app-private file with the string's bytes in the platform default charset.
     * MODE_PRIVATE truncates instead of appending, so callers pass the full content each time. Any
     * exception is caught and dropped, so the caller cannot tell that a write failed.
     */
    public void gravarDados(String nomeArquivo, String conteudoGravar){
        try {
            FileOutputStream fileOutputStream = openFileOutput(nomeArquivo, Context.MODE_PRIVATE);
            fileOutputStream.write(conteudoGravar.getBytes());
            fileOutputStream.close();
        }catch (Exception e){
            e.getMessage();
        }
    }

    /**
     * Reads one byte at a time and appends each byte as one char, so single-byte text such as the
     * codes and dates written here reads back as written. Any exception ends the read and is
     * swallowed. The result is what was read so far, which is empty when the file does not exist
     * yet, for example on first launch.
     */
    public String lerDados(String nomeArquivo){
        String conteudo = "";
        try {
            FileInputStream fileInputStream = openFileInput(nomeArquivo);
            int i;
            while ((i = fileInputStream.read())!=-1) {
                conteudo += Character.valueOf((char) i).toString();
            }
            fileInputStream.close();
        } catch (Exception e) {

        }
        return conteudo;
    }

    /**
     * Pool of codes in display order. Several codes appear more than once, and comparisons are
     * exact and case-sensitive, so "gaw954" and "GAW954" are different entries.
     */
    private String[] listaPulosStrings = {
            "EFSS3385", "MJEKJ346", "RQKSK357", "7PA8R376", "6J7EX868", "N79SR363", "9HATE594", "DJ3XQ455", "6RMWH573", "MBJ5T593", "PWC4B853", "MJJJH364", "3HKRM976", "TQDFQ569", "N5DJG768", "RGDAX844", "GG7XK833", "KA6J8576", "B69MS957", "QH39X769", "966XK353", "KPECG696", "C5T8B793", "N7FPS388", "F3KQW383", "8Y9PK948", "CGQEG796", "KC5HR464", "9MEWF876", "MX7XS565", "3YQKC756", "S9DBY844", "CJNE4848", "6BYEN644", "7CWHJ743", "KYM9Q654", "XS4GC497", "ER5W9449", "rfk9b697", "K3KB5479", "YJWM7944", "YC3K3776", "A8ABW499", "R64N3666", "C4S9T474", "K5EC4896", "MJEKJ346","DJ3XQ455", "WE8DJ399", "JB9A3655", "yj73g985", "AMEC9356", "QBHEB458", "YC3K3776", "QQT9X357", "5ESYK364", "DJ3XQ455", "B9AXA796", "F3KQW383", "PW43W757", "QQBGS935", "8BMMF874", "CMP9Q439", "C4S9T474", "44D34947", "kfh77653", "QQBGS935", "EDJEA339", "XA7SH399",
            "BAGFK954", "M4PP3433", "C78KJ988", "F63W88", "44D34947", "kfh77653", "QQBGS935", "EDJEA339", "XA7SH399", "FAGG46", "ECDWP347", "B86JC945", "5Q67H955", "gagd56", "576t34", "htcr94", "8EYAE778", "GGG4B737", "QBHEB458", "ERN74535", "N865B688", "X56BY747", "CMCAG546", "SG7JB658", "69YMT648", "K433X345", "4CSJP984", "EMA5K469", "NKGB4583", "CHM6T599", "HW5SF699", "TNY56387", "F3KQW383", "764PW743", "39PHJ837",
            "G93D8493", "3ERQT934", "8QP4F557", "QQT9X357", "764PW743", "39PHJ837", "KP9FS664", "H8D5YN", "BA7QY596", "SMF3J876", "CHM6T599", "FD4P8496", "YQN5A378",
            "5CR5D946", "NJQND364", "HG6XX576", "G4JWG456", "JHJJ4399", "TQ3GQ845", "4Y7WC363", "F4QYM459", "KNHTN873", "fypae543", "6QXFF638", "AXHGM849", "B5HW3694", "RCYYA394", "TQ3GQ845", "RGDAX844", "N5DJG768", "AMEC9356", "YTM9C555", "39PHJ837", "8MFS96", "C4S9T474", "5YES55",
            "78TP7796", "MBJ5T593", "YJWM7944", "6NWDR635", "kmehk369", "KT93X667", "S447H969", "HADEC334", "JFG7R798", "B45BE656", "NR469593", "MY778874", "DJ3XQ455", "QQBGS935", "PMYQF567", "C4S9T474", "MBJ5T593", "X497X434", "7CWAK545", "TN8G8964", "3WB73643", "YPF6H356", "C8S4E479",
            "K347R766", "4ljty35", "hb9k38", "SJ3B5438", "chqa67", "d6ek68", "ca6c75", "HB4Q95", "AYKB55", "P77M37", "GAW954", "CXFKC953", "NCFD76", "FY4R54", "GF8394", "MBJ5T593", "r7x584", "d4ga76", "6s8m47", "x4mp58", "yp5954", "kmyh78", "se8g48",
            "s9hxr868", "8TFXP384", "whmkt587", "dmnwg848", "qfcsm937", "pkb983", "Nam645", "qt3n87", "afec74", "g6q563", "s9bp65", "DJ3GK598", "9m4k57", "4afj84", "e5krr879", "JQ5797", "jmye8396", "ndf637", "94mc65", "97f958", "N3fd47",
            "sc5e55", "fef663", "9fbg76", "3qjr83", "Pedhs885", "Frhkt479", "hthq99", "4QQNH543", "T6fx44", "f37k5376", "f7rf98", "ejgkw797", "77K8Q968", "jtmh35", "dra877", "fjn6e337", "D65J3369", "3as3a739", "8hmrb355", "met68355", "e3qm93", "h83ye754",
            "nncsd977", "yqw584", "gwtd34", "7ANQ54", "ak48b655", "rqb385", "78m897", "kqbt46", "kec959", "jej867", "mpf959", "em7a33", "q9x3e934", "t7fx4448", "6jgp94", "5njp87", "j5bh79", "depfj793", "Mgxsp334", "7ymn87", "c5rc7599", "FAEW88", "sbwg73", "Kxdee837", "bqsc85", "3edf76", "g6g896", "pr3g54", "4r8y75", "nnb443",
            "yb5873", "r59d96", "6s6c34", "n6qx49", "pera38", "rwxj79", "CFEN83", "BWHY76", "gtc943", "87tt53", "drqw63", "CFEN83", "HSRC96", "kywf76", "b68j66", "xhym37", "a7pm37", "fwx498", "3y8f54", "hede37", "gsnc65", "Q68R64", "7r4r93", "36te57",
            "qayn96", "nqw883", "5c4g59", "hxwd85", "W4AM55", "xqxb65", "yxbwc536", "cnyk59", "gaw954", "7ANQ54", "kqbt46", "43bk86", "nqf735", "fkap96", "T6fx44", "44dw57", "e5krr879", "rgdpg888", "7ANQ54", "gaw954", "cxdgp978", "n3as66", "wt6yk536",
            "dfr7p333", "3wqag979", "4kfd94", "sa5s56", "5fwkn759", "ak3r7676", "T6fx44", "hthq99", "pgbxt759", "nqf735", "drqw63", "rqb385 ", "78m897", "nray75", "TSNP88", "nr8qj799", "53r6w737", "gqme45", "7TEFN963", "89pbr534", "f7rf98", "q9e46456", "j4dmj537 ", "X3QW78", "fq6kt797",
            "M9NBP865", "XFM3N468", "65n4r597", "7hkmb755", "9sdq9596", "ht5gt875", "wbm9m887", "skfa8778", "D95J63", "37wh83", "SNB958", "K54B55", "dsm894", "qw7ax543", "BWSDA475", "EK8RD696", "RYMPK978", "scjpf593", "htsk3363", "H6A45577", "34fs8435", "47xy5653", "bx37d955", "7Y6WE373", "4N45J335", "FFQ33558", "NK3K8565",
            "8N3WJ969", "B69MS957", "QH39X769", "966XK353", "KPECG696", "3paxyn", "3a6m73", "8fp699", "r97r74", "k6ns34", "attb49", "fe6w98 ", "prtwt5", "pp7a47", "94pft3", "prwx68", "qsr835", "jc6x94 ", "esag87", "mwyf49", "3w7654", "X3QW78", "fq6kt797", "M9NBP865", "XFM3N468", "9k3b69", "48JC77", "qwhx76", "xrdk55", "k46945", "df5k45",
            "hypy94", "6c3593", "39cf37", "MSGG69", "Q9JS88", "4X9F73", "w5cr98", "ks5k49", "78k547", "7khh48", "4e5f67", "bgcc68", "m6adny", "kgwn59", "rktf74", "te5r88", "se8g48", "jd7c75", "qyde95", "h5eq78", "7fmx48", "e5xd99", "ygns64", "xcan58", "k4c784", "4say54", "mdbg63", "3nrt57", "c8hp36", "x7xq88", "tahx89", "n9xn39", "x9bj79", "d7h985", "gdda88",

            "EJJAB373","YP8FG965","E5E738","SAMJD633","57CAP575","88EHW776","3G3A5686","QJ5GD984",
            "MJ5X9457","KDGR9495","XC7X37","ND6GH997","CQS7S833","A566H635","4A88B753","SEAHK465",
            "BTFQ36","KYC766","9R9Q7988","TB3J45","QE3WM346","S5H556","BCK4T975","C9BBF535","JD74P648",
            "4QTGX869","NEEGM965","8JKTY983","5A3PX549","KPT97844","CTGGC333","CTTK3673","YWXKX694",
            "NDSJF483","TBXGC738","N4A8H636","9K89R383","X55F79","95NHA373","RJ6HT484","W8WBJ633","YMDGC753",
            "3DWXA939","8XPAE368","6A5GY735","57NT3659","7QGN74","EKAA3484","476A55","8GGB6445","FBSBT467","RX5GE336",
            "7E9T7483","ABRSX939","P8TYW394","R89AD569","XQDNA963","MWFR6587","7BJNY748","NXTH4998","DDCEA397","K8AMT454",
            "EGCKQ744","XSTA7556","FAF8K544","T7KFG538","XNEW7865","8MM7D646","45BWE884","99GG3566","XBJ73488","W3SB6645",
            "QW37K648","P89BM485","EPH4E465","T6YDB848","8MP4K483","8NF5N878","FGRKG886","A497N435","JCFFT566","FFMQE569",
            "SC3RY949","PATKF637","53DRY566","SAPLK654","53DRYT66","HBG9A663","MKAQD539","ZSA98SD","W84JA888","WPU49WE",
            "DPJ6P538","W7F938","7EW47765","ERYW39","8SWFW988","FBCS5788","Y4D4C399","YNFJN856","NMMP5376","RJ8MN675",
            "Y9SHN767","NAKDR969","84RH9469","H5QP7998","8WGJN779","9KT4Q355","E99QY373","3AMCP784","TABDS446","8BRC5557",
            "EAH33384","RYXSY559","EDAM4677","65MPN394","4JYJ86","QYBMR355","NDJBB859","F9EQ4937","E57B9758","556E3957",
            "GFTN35","M6A3C687","NW8DB799","4BPXX553","KJ4AG353","BF3AQ657","QE4KR658","4QHHH767","FY4CC569","WGWWH978",
            "MHNSM943","6F397599","KNN7H869","8SKMT634","CX8RD779","3PEGG885","CXKR4377","XBA9J673","N73E4778","PNPPH686",
            "4E73G337","A6FM7644","JYXB6963","W5NY5757","J4BGG947","CPPKY343","RNGQ5956","NSTFC349","HTYF3955","66S9K447",
            "A3A64564","95PRH878","FEP8A685","AEDYB796","PMFD8966","DEF939","PCF3R363","CSCST983","CPK779","HYKJ83","H9N8E736",
            "9MF8C643","FWH73853","7TD534","4SW985","9W75D689","RE33W385","98XPC563","WJP7W958","98XW69","MR5E68","FJ6P63",
            "BDJ5J635","SRFYM435","WBTEB763","XPRB5699","4PK4Y858","WHWX98","WCKGM733","DPW8T663","3RMW7546","EYECC447",
            "W9NSE475","YM5EH559","WH5CH575","DXNNE839","5E8WA968","9BHJK436","3QMN4638","G8WTH796","TTHWY455","QF4A3956",
            "AW7X3353","P4Q4H748","6QSJB977","36JFT678","XC5BK896","BS7557","KMAB65","EE9H43","8AX3N373","YEPAC987",
            "KSPF8677","KQNPJ643","CASBH453","45QYW978","YPM6X874","WWF5S979","JJXT99","8QSK33","3M8FN845",
            "G5KG7677","BQ9XD556","QJYK6376","JNCGC835","3F87A895","ABQCD494","6QJ5D594","CAY9C936","SGWE74","NYFW65",
            "MTTD9593","53RF97","K9D864","CPBX77","996N69","98XH89","7XHP44","5QPM37","4TWQ83","3DY344","QEAJ97","JBQG76","DQBR89",
            "BHG348","BDDS65","5NKN36","TQ5497","T4T946","R59557","JJQ584","HM4T53","EQWB55","83JR96","TGGX36","HGH965","GTD9GA",
            "ECY887","6NBQ57","5JDK96","TPCS66","GHMQ47","9RN465","EQAE83","949537","548B65","RPCH89","NJWB39","M9XT67","KCSY85",
            "DSBP79","DG4C56","Y54G33","Y3QP77","JWTG86","HNYW99","89FG73","SEGW9873","M5BNC984","KQDGK465","KJKBQ794","3GAF4754",
            "NGTD4467","EEJ3M386","78K69655","4KCB9579","6EBDR658","4P6A4677","Y3REX695","9NTX6958","63FN3864","FTR4E985","BRJFA438",
            "7TQWY688","TKCMN444","KA337564","CWFDN738","WD9K7689","TP5JC688","Q6M5B475","FTNYT378","EF3TJ636","8YMB6755","YS5JK645",
            "A57TC666","DFYYT594","MTDNA584","XNPP66","KK8FH546","XKRQS744","E8BNM636","9RFS5343","TDG3Y675","9FEM8564","KAH9F843",
            "6BMAC796","ND5N4556","GS7HA795","JDJ7N785","3NDCN354","EX9XC678","EGGCG687","JGW384","MXBHD388","WJWQB374","59K56696",
            "RJ3NG468","XATSX399","TMNQP695","KF79A957","PSY48355","DW6D67","8H8GG959","WJT8D873","WMDSY378","F9E699","J3HDD593",
            "XKXCW787","A9X8G853","G5WMN575","KWQXM374","YDG9Q684","BEQW38","7GK9X865","JKPMD357","BC89H989","JCBPY968","63KRS599",
            "YJEY98","JTRS3888","5GS6M937","CGCYD458","WN45Q397","BETTK447","KJTMG469","G88KY785","T7KWR477","QPGJJ333","7M4F3474",
            "HYWKT875","HBRRH943","GQRYW865","CKY6J366","BGC6X744","QTFRP498","F9MXH346","DQPTY379","99FH95","35K66535","H5CXD389",
            "AQHPR553","3DCCT837","EKJ66949","HWTF6846","J5HTM369","77J56589","CYGXY446","3RKXW358","SY4S4396","DWK36778","9BQ35783",
            "776FD776","6X87H968","QXBFT385","74BWQ933","JDKNS758","TEP43474","MJ3JM798","X3GJN498","SG5443","CQR445","SPAG47","FN6436",
            "TTD7B776","KBT34885","37XYP894","NYHJR857","WPN6R465","MMCB4958","P5MKQ379","7JGS46","PBXT5394","K7A48998","6SP8E446","MJDYK377",
            "8KGJJ355","3RE3F937","S3G8D353","6QQAC494","G7M8S796","GEQYK939","WHAHN744","SHMTF756","FBBKR777","MWYF49","JC6X94","PRWX68",
            "R97R74","KND77745","TRSS3556","CFHA37","MNHCT688","JBSYF598","9AHQJ638","XJ6XP976","8TFE69","WDMD4376","E7SNG938","PAWJ75",
            "QPTQ63","H4MG74","9H8YW567","47FA9646","8BJ7C343","TQQCS456","8GPK54","9RJ335","W4DYW593","PFEDC454","3BEH3887","8XDS65",
            "AYAM46","FFJ97487","SWAJW593","JSAE6499","PEEN69","4E5XR733","SXNYY558","TMTRS596","W9G4R496","9NEKA433","6B6Q7453","58GMM884",
            "EBEHR975","B6Y3S449","4KXYG566","KRYWW958","SSBJJ474","3HD55355","9SW5P896","BX5GF893","37DM3463","FDFAS774","NNWFC988",
            "BDDBS696","78WH9766","GCDMA536","NH87D836","NB4A8933","K6PYC698","7SPE69","44MHY763","5TMFA694","S3Q958","6P8DC758","5G53W687",
            "H3K4H335","9R5N6399","9F8NY587","ATF9M678","7HCNE437","PDND4598","BCJQY798","TD5D97","3EHYT343","7EWHW884","X39QK949","PA7NB698",
            "NDSFR473","TCGJC559","EWEWN944","JHEMW748","GWQND739","ACDC5636","TMPPM356","TP8DX644","TTF5Q433","9QBD9783","QTTY5876","MXQ799",
            "MT8PK583","FMAS5499","CP3GA885","HN4JF857","WXWH3363","QB3H8559","E5GB9386","A83FC998","9QC7G995","RYGBA697","FHXCF948",
            "FAJ9F969","A7AT45","B37C69","9RGC44","QMK463","ET96S399","GEART944","CM3T3466","AHMQG783","G5PN4637","A5HPY568","Y6JMN694","4K37D366",
            "X3HKF349","7FKPE379","T9794796","KJFX64","EKMG7863","6AJF9498","TC3M6967","NCFD76","GF8394","FY4R54","FAGG46","CXFKC953","HB4Q95",
            "F63W88","AYKB55","D6EK68","CHQA67","CA6C75","TMQSP458","SJ3B5438","K347R766","HB9K38","4JTY35",

            "89PBR534","TSNP88","NRAY75","NR8QJ799","GQME45","7TEFN963","53R6W737","PGBXT759","AK3R7676","5FWKN759","SA5S56","4KFD94","3WQAG979","WT6YK536","RGDPG888",
            "NQF735","N3AS66","FKAP96","DFR7P333","CXDGP978","44DW57","43BK86","YXBWC536","XQXB65","W4AM55","HXWD85","QAYN96","NQW883","7R4R93","5C4G59","36TE57","XHYM37",
            "Q68R64","HEDE37","FWX498","B68J66","A7PM37","3Y8F54","KYWF76","DRQW63","CFEN83","BWHY76","87TT53","RWXJ79","N6QX49","6S6C34","R59D96","YB5873","NNB443","4R8Y75",
            "JQ5797","BDWCR648","7SDFN477","GAH755","PR3G54","G6G896","3EDF76","SBWG73","KXDEE837","FAEW88","C5RC7599","BQSC85","7YMN87","T7FX4448","Q9X3E934","MGXSP334",
            "J5BH79","EM7A33","DEPFJ793","6JGP94","5NJP87","JEJ867","MPF959","KQBT46","KEC959","78M897","RQB385","AK48B655","YQW584","GWTD34","NNCSD977","MET68355","H83YE754",
            "JTMH35","FJN6E337","E3QM93","DRA877","D65J3369","8HMRB355","3AS3A739","F7RF98","F37K5376","EJGKW797","77K8Q968","T6FX44","PEDHS885","HTHQ99","FRHKT479","4QQNH543",
            "SC5E55","NDF637","FEF663","9FBG76","94MC65","3QJR83","JMYE8396","E5KRR879","9M4K57","S9BP65","QT3N87","PKB983","NAM645","G6Q563","DJ3GK598","AFEC74","WHMKT587",
            "QFCSM937","DMNWG848","S9HXR868","KMYH78","8TFXP384","YP5954","SE8G48","X4MP58","SJPST476","R7X584","D4GA76","6S8M47","WTBA34","HC7C8784","M9N47557","DPSGA376",
            "A8PHA883","7NAN5876","3573T676","F6YGR377","W9MJ7947","XQTGF885","SYYB66","HND9G334","G8PW7596","SH6446","EYQPF588","AHGM4759","QT4EH559","HSPCY397","3QYS73",
            "5AA559","87YH7869","6BTB9977","WABS93","7M97T786","REK778","97F958","EKYEK585","9YQ497","DWBK96","HEE8N866","AH6658","9D55Q398","357G44","5NNR7444","RSCX67",
            "C56879","YMH633","WDY437","RFTD45","P8JS54","QBB473","6AK497","PQ8X45","K6FQ39","J3NS38","S7NT66","B5EK65","P9QP48","BJXN64","PA3853","K3M735","JNW833","DACC63",
            "N9SC56","CNYK59","C9DP74","5JQ743","9GEB57","GSTD73","AWEB89","35H859","YGXK79","EJXA77","EXSW38","HFEC35","D4TC64","4N7D88","KKYW44","P8SK39","TY7744","N7MA84",
            "5DYT68","8H7P86","TR4A43","K4N666","63NB75","4C8P63","XJJP48","4Y7Y39","BGYA99","4MKR65","YSXJ53","7ERH57","MARS38","FYGH55","YDGX57","7FXG98","KSXR84","49MH74",
            "4NWM74","QW5753","EBY443","CJ7477","GSNC65","B79D97","BG4D59","KNHW47","7NKM36","6RC897","SK3D65","5CAM57","4M5793","8MDF34","8ARX59","YWYG75","JQKX33","X8NF98",
            "F8MXAE","B44T74","KTPY53","8KRT56","HRYN67","B96T67","Y5SSY849","PA8R96","G3PAT995","DFWF33","BPP648","BJES93","995X57","65WPR876","44YK6549","R6GRP987","PH7KM848",
            "F49ED886","DESEN375","CYNG47","44J6A449","GTPJT363","MDP7H568","KEYBK684","3BMME667","YG6Q45","SC3KY355","PDYBE336","GXTQ79","FWNHN989","7D3NT898","XB6848","X4AC47",
            "N9WK75","M6TX57","KJRTB537","KC4AM749","HPKM58","GXXY97","DRJA94","56YJM749","RGM955","EME383","P77M37","GAW954","8C7P48","7ANQ54","88PA87","BWBW57","35XA66","5QHF79",
            "4AFJ84","99QP38","S37889","N3FD47","PN5B97","WT3956","9D5J88","3BDE37","J9PE35","CBCP44","SWQQ55","P5GDYE","GS7PQS","CN8X79","X44766","5YFS65","FWTA36","PGPFY9","AX9K45",
            "6MSN57","6HXF78","J3BHP969","H8TCC688","B3MQE745","6GJ7C884","P65JP736","9PMMM636","A7WRD595","K47DQ769","PQGR3854"


    };

    /**
     * After a shown refresh this holds at most five codes. It is the same list the ArrayAdapter
     * wraps, so onItemClick's position indexes it directly.
     */
    private List<String> listaPulosNaoUtilizados = new ArrayList<>();
    /**
     * Codes in the order they were first tapped, mirrored to the "PulosUtilizados" file after each
     * new tap.
     */
    private List<String> listaPulosUtilizados = new ArrayList<>();
    /**
     * Starts at 0 for each activity instance. It is loaded from disk only when the stored date
     * is today.
     */
    private Integer countPulosHoje = 0;

    /**
     * Rebuilds the visible list from the pool minus every code stored in "PulosUtilizados", then
     * applies the daily limit stored in "PulosUtilizadosPorDia". It is called from onCreate and
     * after a completed rewarded video, and each call rereads both files, so codes tapped since
     * the last refresh are excluded.
     */
    public void gerarPulosNaTela(){
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and the
        // removeAll and remove calls below would throw UnsupportedOperationException on it. The
        // copy also leaves the pool array unchanged.
        listaPulosNaoUtilizados = new ArrayList<>(Arrays.asList(listaPulosStrings));
        listaPulosUtilizados = new ArrayList<>(Arrays.asList(lerDados("PulosUtilizados").split(";")));
        // removeAll drops every occurrence of a used code, so its duplicates in the pool disappear
        // as well. The remaining entries keep pool order, so the earliest unused codes are the
        // ones shown.
        listaPulosNaoUtilizados.removeAll(listaPulosUtilizados);

        String[] puloUtilizadoPorDia = lerDados("PulosUtilizadosPorDia").split(";");
        // A missing day file reads as empty and splits into a single element, which fails this
        // check and leaves countPulosHoje at its current value.
        if (puloUtilizadoPorDia.length > 1) {
            // The stored key is the full date, so the saved count is used only on the day it was
            // written, not on the same weekday of a later week.
            if (puloUtilizadoPorDia[0].equals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()))) {
                countPulosHoje = new Integer(puloUtilizadoPorDia[1]);
            }
        }

        // The three hint texts are set on every call, including the blocked path, so they appear
        // even when no list is shown.
        textoOrientacao2TextView.setText("Novos códigos todos os dias!");
        textoOrientacaoTextView.setText("Para copiar um código, basta tocar nele ;)");

        textoOrientacao3TextView.setText("Toque para assistir ao vídeo e ganhe mais pulos agora!");

        // Example: after five recorded taps today, countPulosHoje is 5. Without a reward only the
        // dialog shows and the adapter is not replaced, so the view keeps whatever list it already
        // had, which is none on a fresh start. After a completed video the else branch runs even
        // at 5 or more, but the count is not reset, so the next refresh that day is blocked again.
        if (countPulosHoje >= 5 && recompensaVideo == false) {
            util.mensagem(c, "Pulos de hoje", "Você já utilizou todos os pulos de hoje. Retorne amanhã ou...");
        } else {
            // Cleared before the list is built, so one completed video grants exactly one refresh.
            recompensaVideo = false;
            // Mantém apenas os cinco primeiros pulos ainda não utilizados
            int qtdSize = listaPulosNaoUtilizados.size();
            // Always removes index 5, so the tail is deleted one entry at a time. Example: 12
            // unused codes give i from 5 to 11, which is 7 removals, leaving indices 0 to 4. With
            // 5 or fewer the loop does not run.
            for (int i = 5; i < qtdSize; i++) {
                listaPulosNaoUtilizados.remove(5);
            }
            // Fewer than five remaining codes counts as none: with 1 to 4 left, only the dialog
            // appears and no adapter is set.
            if (listaPulosNaoUtilizados.size() < 5) {
                util.mensagem(c, "Sem pulos disponíveis", "No momento não há mais pulos para adicionar. Retorne em breve!");
            } else {
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
                        this,
                        android.R.layout.simple_list_item_1,
                        listaPulosNaoUtilizados
                );
                // The adapter works on listaPulosNaoUtilizados itself, not a copy, which keeps
                // list rows and list indices aligned for the click handler.
                listaPulosListView.setAdapter(arrayAdapter);
            }
        }
    }

    // Mostrar uma notificação na barra de notificações do sistema.
    // A notificação é montada com a classe NotificationCompat.Builder.
    public void gerarNotificacao(View v){

        // Obter o serviço do notificador.
        NotificationManager notificador = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);

        // Construtor da notificação: ícone pequeno, título e texto.
        NotificationCompat.Builder n = new NotificationCompat.Builder(this);
        // The launcher background drawable serves as both the small and the large icon. The large
        // icon is decoded into a Bitmap on each call.
        n.setSmallIcon(R.drawable.ic_launcher_background);
        n.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher_background));
        n.setTicker("TextoBreve");
        n.setContentTitle("Titulo da notificacao");
        n.setContentText("Corpo da notificação");

        // O texto expandido da notificação é definido com a classe InboxStyle da NotificationCompat.
        NotificationCompat.InboxStyle texto = new NotificationCompat.InboxStyle();
        // Each entry becomes one line of the expanded InboxStyle view, in array order.
        String linhas[] = { "Descrição1", "Descrição2", "Descrição3", "Descrição4" };
        for(int i = 0; i < linhas.length; i++)
            texto.addLine(linhas[i]);
        n.setStyle(texto);

        // Activity que será aberta quando o usuário tocar na notificação.
        Intent intent = new Intent(this, MainActivity.class);
        // Request code 0 with no flags: a matching PendingIntent that already exists for this
        // activity intent is reused, so repeated calls share one.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
        n.setContentIntent(pendingIntent);
        // Built here because vibrate and flags are set on fields of the built Notification, not
        // through the builder.
        Notification notificacao = n.build();

        // A vibração é definida pela duração de cada parte em milissegundos: ligada/desligada/ligada/desligada/...
        notificacao.vibrate = new long[]{ 150, 300, 150, 600 };

        // FLAG_AUTO_CANCEL -> notificação some quando o usuario clicar nela
        notificacao.flags = Notification.FLAG_AUTO_CANCEL;
        // The fixed id 1 makes each call replace the previous notification instead of stacking a
        // new one.
        notificador.notify(1, notificacao);

        // Toca o som padrão de notificação.
        try
        {
            Uri alerta = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(this, alerta);
            // The sound comes from a separate Ringtone, not from the notification. Any exception
            // here is swallowed after the notification has already been posted.
            r.play();
        }
        catch(Exception e) {
            // Falha ao tocar o som é ignorada.
        }
    }

    private void inicializaButtons() {
        btnMaisPulos = findViewById(R.id.btn_mais_pulos);
        // Starts with the black-and-white icon. onRewardedVideoAdLoaded swaps in the colored one,
        // which tells the user the video can be shown.
        btnMaisPulos.setBackgroundResource(R.drawable.icon_pulo512x512_preto_branco);

        textoOrientacaoTextView = findViewById(R.id.textoOrientacao);
        textoOrientacao2TextView = findViewById(R.id.textoOrientacao2);
        textoOrientacao3TextView = findViewById(R.id.textoOrientacao3);

        listaPulosListView = findViewById(R.id.lista_pulos);
    }

    private void onClickButtons() {
        btnMaisPulos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // show is called only after the rewarded ad reports loaded. The toast asks the
                // user to wait for the colored icon, which onRewardedVideoAdLoaded sets.
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                } else {
                    Toast.makeText(getApplicationContext(), "Aguarde o botão ficar colorido!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        listaPulosListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Copying happens on every tap, whether or not the code was already recorded as
                // used.
                util.mensagemCurta(c, "Copiado!");
                util.copiarParaAreaTransferencia(c, listaPulosNaoUtilizados.get(position));
                // A code that is already used stays listed and is copied again, but is recorded and
                // counted only once.
                if (!listaPulosUtilizados.contains(listaPulosNaoUtilizados.get(position))) {
                    listaPulosUtilizados.add(listaPulosNaoUtilizados.get(position));

                    // The whole used list is rewritten on every recorded tap in the "code;code;"
                    // format that gerarPulosNaTela splits on.
                    String gravarPulosUtilizados = "";
                    for (String str : listaPulosUtilizados) {
                        gravarPulosUtilizados += str+";";
                    }
                    gravarDados("PulosUtilizados", gravarPulosUtilizados);

                    // Incremented only for newly recorded codes, so copying a listed code again
                    // does not spend the daily allowance.
                    countPulosHoje++;
                    // Overwrites the day file with "date;count", for example "16/12/2026;4" after the
                    // fourth tap on that day.
                    gravarDados("PulosUtilizadosPorDia", new SimpleDateFormat("dd/MM/yyyy").format(new Date())+";"+countPulosHoje.toString());
                }

                // Checked on every tap of that row, including a second copy of the same code.
                // mInterstitialAd is reloaded after each close by the listener set in ativarAdMob.
                if (position == puloQueMostraPropaganda) {
                    mInterstitialAd.show();
                }
            }
        });
    }


    private void capturarTipoTela() {
        // Density 2.0 gives escala 1.0, and density 3.0 gives 1.5.
        escala = c.getResources().getDisplayMetrics().density;
        escala = escala/2;

        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // Screen size in pixels from the default display, stored in telaAltura and telaLargura.
        telaAltura = display.getHeight();
        telaLargura = display.getWidth();
    }

    private void animacaoAjustesElementosTela() {
        AnimatorSet animatorSet = new AnimatorSet();
        // Sets the list's absolute y position to 100 * escala pixels, for example 150 px at
        // density 3.0. The 1 ms duration makes it an almost immediate move done through the
        // animator.
        animatorSet.playTogether(ObjectAnimator.ofFloat(listaPulosListView, "y", 100*escala).setDuration(1));
        animatorSet.start();
    }

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private RewardedVideoAd mRewardedVideoAd;

    /**
     * Sets up the three ad types. The banner loads once, and the interstitial and rewarded video
     * load right away and again after each close, so a later show has an ad ready. The rewarded
     * listener colors the button, triggers the refresh and resets the icon.
     */
    private void ativarAdMob() {
        // ID de exemplo
        String propagandaAdMob = "ca-app-pub-3940256099942544/1033173712";
        String adMobRewardID = "ca-app-pub-3940256099942544/5224354917";

        // Desativar para teste
        Boolean habilitarProducao = true;
        // habilitarProducao is fixed to true, so the IDs assigned inside this block always replace
        // the first pair.
        if (habilitarProducao) {
            propagandaAdMob = "ca-app-pub-0000000000000000/0000000001";
            adMobRewardID = "ca-app-pub-0000000000000000/0000000002";
        }

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner loads once here, and mAdView is destroyed in onDestroy.
        mAdView.loadAd(adRequest);

        // Create the InterstitialAd and set the adUnitId.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(propagandaAdMob);
        // Create ad request.
        AdRequest adRequest2 = new AdRequest.Builder().build();
        // Begin loading your interstitial.
        mInterstitialAd.loadAd(adRequest2);

        // Set an AdListener on the InterstitialAd.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
            }
        });

        // Use um contexto para obter uma instância do RewardedVideoAd.
        // Lembre-se de usar os IDs de testes 5224354917 durante o desenvolvimento e teste para evitar deducoes de contas.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this); //Use Activity ou Application contexto

        // Carregar o anuncio antes de o usuario pedir
        mRewardedVideoAd.loadAd(adMobRewardID, new AdRequest.Builder().build());

        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            // Quando o anuncio carregar (Load), o botão fica colorido
            @Override
            public void onRewardedVideoAdLoaded() {
                btnMaisPulos.setBackgroundResource(R.mipmap.icon_pulo512x512);
            }
            // Não faz nada
            @Override
            public void onRewardedVideoAdOpened() {
            }
            // Não faz nada
            @Override
            public void onRewardedVideoStarted() {
            }
            // Ao fechar o video, carrega o proximo anuncio e volta o botão para preto e branco
            @Override
            public void onRewardedVideoAdClosed() {
                // Loads the next video on every close, whether or not the video was watched to the
                // end.
                mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000002", new AdRequest.Builder().build());
                btnMaisPulos.setBackgroundResource(R.drawable.icon_pulo512x512_preto_branco);
            }
            // Video assistido até o fim: libera novos pulos e volta o botão para preto e branco
            @Override
            public void onRewardedVideoCompleted() {
                // Must be set before the call, because gerarPulosNaTela reads and clears the flag.
                // The reward is granted here on completion; onRewarded below does nothing.
                recompensaVideo = true;
                gerarPulosNaTela();

                btnMaisPulos.setBackgroundResource(R.drawable.icon_pulo512x512_preto_branco);
            }
            // Não faz nada
            @Override
            public void onRewarded(RewardItem reward) {

            }
            // Não faz nada
            @Override
            public void onRewardedVideoAdLeftApplication() {
            }
            // Não faz nada caso o video não carregue
            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
            }
        });
    }

    /**
     * Schedules one daily RTC_WAKEUP broadcast with action "EXECUTAR_ALARME" at the next 12:30 or
     * 21:00 slot, replacing any alarm scheduled by an earlier call.
     */
    private void ativarAlarme() {
        PendingIntent alarmIntent;
        alarmIntent = PendingIntent.getBroadcast(c, 0, new Intent("EXECUTAR_ALARME"), PendingIntent.FLAG_NO_CREATE);

        // Próximo horário do alarme: 12:30 ou 21:00
        Calendar calendarSet = Calendar.getInstance();
        // Starts from the current time, so the slot checks below compare against now.
        calendarSet.setTimeInMillis(new Date().getTime());

        // Chooses the next slot. Before 12:30 it is 12:30 today, from 12:30 to 20:59 it is 21:00
        // today, and otherwise it is 12:30 tomorrow. For example, 12:10 gives 12:30, and 12:45
        // gives 21:00. Seconds and milliseconds keep their current values.
        if (calendarSet.get(Calendar.HOUR_OF_DAY) * 60 + calendarSet.get(Calendar.MINUTE) < 12 * 60 + 30) {
            calendarSet.set(calendarSet.get(Calendar.YEAR), calendarSet.get(Calendar.MONTH),calendarSet.get(Calendar.DAY_OF_MONTH),12,30);
        } else if (calendarSet.get(Calendar.HOUR_OF_DAY) < 21) {
            calendarSet.set(calendarSet.get(Calendar.YEAR), calendarSet.get(Calendar.MONTH),calendarSet.get(Calendar.DAY_OF_MONTH),21,0);
        } else {
            // Adding the day before reading the fields lets Calendar handle month and year
            // rollover. For example, 31/12 at 22:00 becomes 01/01 of the next year at 12:30.
            calendarSet.add(Calendar.DATE, 1);
            calendarSet.set(calendarSet.get(Calendar.YEAR), calendarSet.get(Calendar.MONTH),calendarSet.get(Calendar.DAY_OF_MONTH),12,30);
        }

        // The same action and request code as any earlier call produce a matching PendingIntent,
        // so the cancel below removes an alarm set by a previous launch.
        alarmIntent = PendingIntent.getBroadcast(this, 0, new Intent("EXECUTAR_ALARME"), 0);

        AlarmManager am = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
        // Cancelling first means setRepeating starts a single fresh schedule from the chosen slot.
        am.cancel(alarmIntent);

        // Only the single chosen slot repeats daily. RTC_WAKEUP wakes the device at that
        // wall-clock time.
        am.setRepeating(AlarmManager.RTC_WAKEUP, calendarSet.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent);
    }

}
