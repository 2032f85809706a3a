/*
 * Builds a screen with two RecyclerView lists, one of courses and one of short medical content
 * items, both filled from JSON text held in the code rather than from a network reply.
 * installViews binds the views, gives each RecyclerView a HomeLoadMoreView adapter and an empty
 * backing list, then calls the matching load method. Each load method passes its JSON and a
 * function name to getInPacketEntity, casts the result to the packet entity type, and hands the
 * extracted list to a show method. The show methods wrap each body object in an item holder,
 * append it to the backing list and give that list to the adapter. initTitleBar sets the title and
 * sends taps on the bar's left area to onLeftAreaClick, which closes the activity.
 */
package com.solsalor.yunque.activitys.chc;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsalor.recycleview.ItemEntity;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.famousteacherschool.LessionItemDelegate;
import com.solsalor.yunque.activitys.mainpage.FiveItemHolder;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.yunquegetalllession.InPacketgetAllLessionEntity;
import com.solsalor.yunque.entity.transcode.yunquegetalllession.getAllLessionContant;
import com.solsalor.yunque.entity.transcode.yunquegetalllession.lessionBody;
import com.solsalor.yunque.entity.transcode.yunquegetfiveless.InPacketgetFiveLessEntity;
import com.solsalor.yunque.entity.transcode.yunquegetfiveless.fiveLessBody;
import com.solsalor.yunque.entity.transcode.yunquegetfiveless.getFiveLessContant;
import com.solsalor.yunque.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 用本地示例数据展示课程列表和五分钟医学内容列表
 */

public class TestCourseActivity extends AbsContentActivity {

    /**
     * Both RecyclerViews are looked up in installViews from the activity_test_course layout and
     * stay null until that method has run.
     */
    private RecyclerView courseRecyclerView;
    private RecyclerView fiveMinuteRecyclerView;

    /**
     * Each adapter gets its whole backing list in a single setData call after all item holders for
     * that list have been built.
     */
    private HomeLoadMoreView courseAdapter;
    private HomeLoadMoreView fiveMinuteAdapter;

    /**
     * Assigned in installViews and dereferenced in initTitleBar, so initTitleBar depends on
     * installViews having already run.
     */
    private TitleBar titleBar;
    /**
     * Backing lists of item holders. The show methods only ever append to them and never clear
     * them, so a second load would add its entries after the existing ones instead of replacing
     * them.
     */
    private List<ItemEntity> courseList;
    private List<ItemEntity> fiveMinuteList;

    @Override
    protected void installViews() {
        // The content view must be set before the findViewById calls below. Without it,
        // Activity.findViewById returns null and the casts and later calls would fail.
        setContentView(R.layout.activity_test_course);
        courseRecyclerView = (RecyclerView) findViewById(R.id.rv_course);
        fiveMinuteRecyclerView = (RecyclerView) findViewById(R.id.rv_five_minute);

        titleBar = (TitleBar)findViewById(R.id.title_bar);

        // A LinearLayoutManager built from only a context lays items out vertically, one per row,
        // even though the variable name says grid.
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(mContext);
        courseRecyclerView.setLayoutManager(gridLayoutManager);

        courseAdapter = new HomeLoadMoreView();
        // Only the course adapter gets a string through setmEmptyStr; the five-minute adapter
        // created below is given none.
        courseAdapter.setmEmptyStr("暂无最新课程");
        courseRecyclerView.setAdapter(courseAdapter);

        // The list has to exist before loadCourseList runs, because showCourses appends into it.
        // Creating it afterwards would throw a NullPointerException on the first add.
        courseList = new ArrayList<>();

        // Runs synchronously on the calling thread, so the course adapter already holds its data
        // before installViews sets up the second list.
        loadCourseList();


        // Each RecyclerView needs its own layout manager instance, because RecyclerView rejects a
        // LayoutManager that is already attached to another RecyclerView.
        LinearLayoutManager gridLayoutManager1 = new LinearLayoutManager(mContext);
        fiveMinuteRecyclerView.setLayoutManager(gridLayoutManager1);

        fiveMinuteAdapter = new HomeLoadMoreView();
        fiveMinuteRecyclerView.setAdapter(fiveMinuteAdapter);

        // Same ordering rule as courseList: this must be created before loadFiveMinuteList, since
        // showFiveMinuteItems adds into it.
        fiveMinuteList = new ArrayList<>();
        loadFiveMinuteList();

    }

    @Override
    protected void registerEvents() {

    }

    /**
     * Wraps each lessionBody in a LessionItemDelegate built with mContext and the constant 1,
     * appends it to courseList, then passes the full list to the adapter once. For example, two
     * bodies add two entries and setData runs one time after the loop. A null argument fails on
     * size() with a NullPointerException; an empty one leaves courseList unchanged but still calls
     * setData.
     */
    private void showCourses(List<lessionBody> courses) {
        for (int i = 0; i < courses.size(); i++) {
            courseList.add(new LessionItemDelegate(mContext, courses.get(i), 1));
        }

        courseAdapter.setData(courseList);
    }

    /**
     * Same pattern as showCourses, but each fiveLessBody becomes a FiveItemHolder built from
     * mContext and the body alone. The list grows by one entry per body, and setData is called
     * once after the loop, even when the input is empty.
     */
    private void showFiveMinuteItems(List<fiveLessBody> fiveMinuteTrainings) {
        for (int i = 0; i < fiveMinuteTrainings.size(); i++) {
            fiveMinuteList.add(new FiveItemHolder(mContext, fiveMinuteTrainings.get(i)));
        }

        fiveMinuteAdapter.setData(fiveMinuteList);
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText("竞赛大纲");
        // 点击埋点由 BuriedAspect 在编译期织入
        titleBar.setLeftAreaClickListener(v -> onLeftAreaClick(v));
    }

    /**
     * The lambda in initTitleBar forwards every left-area tap here. finish() ends this activity,
     * and no other state is touched.
     */
    void onLeftAreaClick(View v) {
        finish();
    }

    /**
     * Parses a fixed payload whose items sit directly in the top-level
     * fiveMinutesMedicalContentList array, next to respMsg and respCode, and shows them in the
     * second list.
     */
    private void loadFiveMinuteList() {
        // Each array element carries id, title, fileType, filePath, appImageUrl, size, totalTime,
        // publishTime and categoryName. Any edit must keep the quotes escaped so that the literal
        // stays valid JSON.
        String rstJsonstr = "{\"fiveMinutesMedicalContentList\":[{\"id\":186,\"title\":\"打呼竟能引起顽固高血压？基层医生都该重视的OSAHS！\",\"fileType\":4,\"filePath\":\"https://contents.courses.example/content_detail?id=186&origin=3&isPlayingId=&isPlayingStatus=false&from=singlemessage&isappinstalled=0\",\"appImageUrl\":\"https://file.courses.example/image/jpeg/2018/06/27/20180627103604429-67c14cdd.jpeg\",\"size\":4545311,\"totalTime\":281,\"publishTime\":1530579600000,\"categoryName\":\"大咖说临床\"},{\"id\":190,\"title\":\"慢性肾脏病人为什么要用降压药、补钙药？\",\"fileType\":4,\"filePath\":\"https://contents.courses.example/content_detail?id=190&origin=3&isPlayingId=&isPlayingStatus=false&from=singlemessage&isappinstalled=0\",\"appImageUrl\":\"https://file.courses.example/image/png/2018/07/03/20180703100700230-7d1ada08.png\",\"size\":11699355,\"totalTime\":290,\"publishTime\":1530576000000,\"categoryName\":\"临诊思考\"},{\"id\":160,\"title\":\"病人支架术后回基层，这些药我们得开！（下）\",\"fileType\":4,\"filePath\":\"https://contents.courses.example/content_detail?id=160&origin=3&isPlayingId=&isPlayingStatus=false&from=singlemessage&isappinstalled=0\",\"appImageUrl\":\"https://file.courses.example/image/jpeg/2018/06/13/20180613132255402-5c73905f.jpeg\",\"size\":8214898,\"totalTime\":340,\"publishTime\":1529985600000,\"categoryName\":\"大咖说临床\"},{\"id\":179,\"title\":\"高血压20年肾衰了，血肌酐却还正常？！\",\"fileType\":4,\"filePath\":\"https://contents.courses.example/content_detail?id=179&origin=3&isPlayingId=&isPlayingStatus=false&from=singlemessage&isappinstalled=0\",\"appImageUrl\":\"https://file.courses.example/image/png/2018/06/26/20180626102242318-b3cc1029.png\",\"size\":12414176,\"totalTime\":303,\"publishTime\":1529978400000,\"categoryName\":\"临诊思考\"},{\"id\":174,\"title\":\"一个小试验，帮您诊断这种最常见的继发性高血压！\",\"fileType\":4,\"filePath\":\"https://contents.courses.example/content_detail?id=174&origin=3&isPlayingId=&isPlayingStatus=false&from=singlemessage&isappinstalled=0\",\"appImageUrl\":\"https://file.courses.example/image/jpeg/2018/06/20/20180620183326332-42e75e6d.jpg\",\"size\":5010876,\"totalTime\":207,\"publishTime\":1529542800000,\"categoryName\":\"医学基础回顾\"},{\"id\":159,\"title\":\"病人支架术后回基层，这些药我们得开！（上）\",\"fileType\":4,\"filePath\":\"https://contents.courses.example/content_detail?id=159&origin=3&isPlayingId=&isPlayingStatus=false&from=singlemessage&isappinstalled=0\",\"appImageUrl\":\"https://file.courses.example/image/jpeg/2018/06/13/20180613132032413-fa231b88.jpeg\",\"size\":4431827,\"totalTime\":274,\"publishTime\":1529366400000,\"categoryName\":\"大咖说临床\"},{\"id\":138,\"title\":\"为啥指南说B、D两类降压药不能联用？\",\"fileType\":4,\"filePath\":\"https://contents.courses.example/content_detail?id=138&origin=3&isPlayingId=&isPlayingStatus=false&from=singlemessage&isappinstalled=0\",\"appImageUrl\":\"https://file.courses.example/image/jpeg/2018/05/30/20180530152617822-b48d8cf1.jpeg\",\"size\":6425078,\"totalTime\":266,\"publishTime\":1528768800000,\"categoryName\":\"大咖说临床\"},{\"id\":137,\"title\":\"高血压遇上痛风，为啥不能用利尿剂？能用什么药？\",\"fileType\":4,\"filePath\":\"https://contents.courses.example/content_detail?id=137&origin=3&isPlayingId=&isPlayingStatus=false&from=singlemessage&isappinstalled=0\",\"appImageUrl\":\"https://file.courses.example/image/jpeg/2018/05/30/20180530152111170-3649442e.jpeg\",\"size\":4957856,\"totalTime\":306,\"publishTime\":1528160400000,\"categoryName\":\"大咖说临床\"},{\"id\":135,\"title\":\"没注意这些，血压都是白测了！\",\"fileType\":4,\"filePath\":\"https://contents.courses.example/content_detail?id=135&origin=3&isPlayingId=&isPlayingStatus=false&from=singlemessage&isappinstalled=0\",\"appImageUrl\":\"https://file.courses.example/image/jpeg/2018/05/28/20180528103536273-78566337.jpg\",\"size\":6287052,\"totalTime\":261,\"publishTime\":1527728400000,\"categoryName\":\"医学基础回顾\"},{\"id\":129,\"title\":\"夏天血压有“降低”趋势，该给患者停药吗？\",\"fileType\":4,\"filePath\":\"https://contents.courses.example/content_detail?id=129&origin=3&isPlayingId=&isPlayingStatus=false&from=singlemessage&isappinstalled=0\",\"appImageUrl\":\"https://file.courses.example/image/jpeg/2018/05/21/20180521131458251-d3697535.jpeg\",\"size\":7611714,\"totalTime\":315,\"publishTime\":1527555600000,\"categoryName\":\"大咖说临床\"},{\"id\":134,\"title\":\"柳叶刀：这种微创手术，能让患者永远告别高血压！\",\"fileType\":4,\"filePath\":\"https://contents.courses.example/content_detail?id=134&origin=3&isPlayingId=&isPlayingStatus=false&from=singlemessage&isappinstalled=0\",\"appImageUrl\":\"https://file.courses.example/image/jpeg/2018/05/25/201805251817131-1f8a7178.jpg\",\"size\":8563249,\"totalTime\":213,\"publishTime\":1527472800000,\"categoryName\":\"有声医学杂志\"},{\"id\":131,\"title\":\"袖带绑太紧，衣服穿太厚，血压偏高还是偏低？\",\"fileType\":4,\"filePath\":\"https://contents.courses.example/content_detail?id=131&origin=3&isPlayingId=&isPlayingStatus=false&from=singlemessage&isappinstalled=0\",\"appImageUrl\":\"https://file.courses.example/image/jpeg/2018/05/23/20180523135929664-dd464d3d.jpg\",\"size\":6159234,\"totalTime\":255,\"publishTime\":1527123600000,\"categoryName\":\"医学基础回顾\"},{\"id\":128,\"title\":\"怎样给卒中病人稳步降压？\",\"fileType\":4,\"filePath\":\"https://contents.courses.example/content_detail?id=128&origin=3&isPlayingId=&isPlayingStatus=false&from=singlemessage&isappinstalled=0\",\"appImageUrl\":\"https://file.courses.example/image/jpeg/2018/05/21/20180521101217917-47562e6a.jpg\",\"size\":5251290,\"totalTime\":325,\"publishTime\":1526950800000,\"categoryName\":\"大咖说临床\"},{\"id\":124,\"title\":\"世界高血压日：听院士讲现状，为亲友敲响防病警钟！\",\"fileType\":4,\"filePath\":\"https://contents.courses.example/content_detail?id=124&origin=3&isPlayingId=&isPlayingStatus=false&from=singlemessage&isappinstalled=0\",\"appImageUrl\":\"https://file.courses.example/image/png/2018/05/17/20180517102539568-22bfbf3c.png\",\"size\":4031018,\"totalTime\":157,\"publishTime\":1526526000000,\"categoryName\":\"平台心声\"},{\"id\":117,\"title\":\"降压药到底该早上吃还是晚上吃？\",\"fileType\":4,\"filePath\":\"https://contents.courses.example/content_detail?id=117&origin=3&isPlayingId=&isPlayingStatus=false&from=singlemessage&isappinstalled=0\",\"appImageUrl\":\"https://file.courses.example/image/jpeg/2018/05/10/20180510133218311-51f0e924.jpeg\",\"size\":4624965,\"totalTime\":286,\"publishTime\":1526346000000,\"categoryName\":\"大咖说临床\"},{\"id\":113,\"title\":\"珍菊降压片，想说爱你不容易！\",\"fileType\":4,\"filePath\":\"https://contents.courses.example/content_detail?id=113&origin=3&isPlayingId=&isPlayingStatus=false&from=singlemessage&isappinstalled=0\",\"appImageUrl\":\"https://file.courses.example/image/jpeg/2018/05/04/20180504143913272-396c7557.jpeg\",\"size\":8187895,\"totalTime\":338,\"publishTime\":1525741200000,\"categoryName\":\"大咖说临床\"},{\"id\":110,\"title\":\"如何诊治H型高血压？妙招在这里！\",\"fileType\":4,\"filePath\":\"https://contents.courses.example/content_detail?id=110&origin=3&isPlayingId=&isPlayingStatus=false&from=singlemessage&isappinstalled=0\",\"appImageUrl\":\"https://file.courses.example/image/jpeg/2018/05/02/20180502142844813-4932053e.jpg\",\"size\":5580584,\"totalTime\":231,\"publishTime\":1525312800000,\"categoryName\":\"医学基础回顾\"},{\"id\":105,\"title\":\"听何振华院士，揭示“清晨血压”秘密！\",\"fileType\":4,\"filePath\":\"https://contents.courses.example/content_detail?id=105&origin=3&isPlayingId=&isPlayingStatus=false&from=singlemessage&isappinstalled=0\",\"appImageUrl\":\"https://file.courses.example/image/jpeg/2018/04/25/20180425113750208-96ca73de.jpeg\",\"size\":4762340,\"totalTime\":294,\"publishTime\":1525132800000,\"categoryName\":\"大咖说临床\"},{\"id\":90,\"title\":\"合并糖尿病，这样来降压（下）有两类药物是首选！\",\"fileType\":4,\"filePath\":\"https://contents.courses.example/content_detail?id=90&origin=3&isPlayingId=&isPlayingStatus=false&from=singlemessage&isappinstalled=0\",\"appImageUrl\":\"https://file.courses.example/image/jpeg/2018/04/12/20180412134713952-792b4ae4.jpeg\",\"size\":4488166,\"totalTime\":277,\"publishTime\":1524531600000,\"categoryName\":\"大咖说临床\"},{\"id\":89,\"title\":\"合并糖尿病，这样来降压（上）指南说法不一?记住这些就够了！\",\"fileType\":4,\"filePath\":\"https://contents.courses.example/content_detail?id=89&origin=3&isPlayingId=&isPlayingStatus=false&from=singlemessage&isappinstalled=0\",\"appImageUrl\":\"https://file.courses.example/image/jpeg/2018/04/12/20180412134126525-4ba64b13.jpeg\",\"size\":4730430,\"totalTime\":293,\"publishTime\":1523926800000,\"categoryName\":\"大咖说临床\"},{\"id\":83,\"title\":\"盐敏感性高血压这么诊断！\",\"fileType\":4,\"filePath\":\"https://contents.courses.example/content_detail?id=83&origin=3&isPlayingId=&isPlayingStatus=false&from=singlemessage&isappinstalled=0\",\"appImageUrl\":\"https://file.courses.example/image/jpeg/2018/04/04/20180404092825180-00da26ae.jpg\",\"size\":9437166,\"totalTime\":235,\"publishTime\":1523322000000,\"categoryName\":\"医学基础回顾\"},{\"id\":50,\"title\":\"高血压定义要不要修改？\",\"fileType\":4,\"filePath\":\"https://contents.courses.example/content_detail?id=50&origin=3&isPlayingId=&isPlayingStatus=false&from=singlemessage&isappinstalled=0\",\"appImageUrl\":\"https://file.courses.example/image/png/2018/03/01/20180301165855894-1006f5b7.png\",\"size\":9837414,\"totalTime\":245,\"publishTime\":1519956000000,\"categoryName\":\"麻辣医学事儿\"}],\"respMsg\":\"成功\",\"respCode\":200}";
        // getInPacketEntity receives the function name from a fresh getFiveLessContant along with
        // the JSON text. Its result is cast, so that name must yield an InPacketgetFiveLessEntity,
        // or a ClassCastException is thrown here.
        InPacketgetFiveLessEntity inPacketgetFiveLessEntity =
                (InPacketgetFiveLessEntity) getInPacketEntity(new getFiveLessContant().getFunctionName(), rstJsonstr);
        // The getter must return a non-null list, because showFiveMinuteItems calls size() on it
        // without a check.
        showFiveMinuteItems(inPacketgetFiveLessEntity.getFiveMinutesMedicalContentList());

    }

    /**
     * Unlike the five-minute payload, the course JSON nests its array one level deeper, under
     * data.courseList, with code and message at the top level beside data.
     */
    private void loadCourseList() {
        // Each course element holds courseId, courseName, courseImageUrl, shortcut, chapterSum,
        // docName and type, plus numeric fields such as joinNum, lectureNum, totalScore,
        // totalPeriod, totalTime and courseProgress. As above, the escaped quotes must stay intact
        // for the text to parse.
        String rstJsonstr = "{\"data\":{\"courseList\":[{\"courseId\":46,\"courseName\":\"继发性高血压的诊断思路及处理原则\",\"courseImageUrl\":\"https://file.courses.example/image/jpeg/2018/05/16/20180516105349459-2d96eba2.jpg\",\"shortcut\":\"颠覆！每个患者都得筛查\",\"chapterSum\":2,\"docName\":\"张文静\",\"type\":2,\"typeStr\":\"\",\"hospitalName\":\"\",\"tudiedChapterSum\":0,\"courseProgress\":0.0,\"certificateTestFlag\":0,\"joinNum\":12896,\"lectureNum\":8,\"totalScore\":0,\"totalPeriod\":0,\"totalTime\":2700,\"status\":0,\"statusStr\":\"\"},{\"courseId\":41,\"courseName\":\"继发性高血压筛查的时机与治疗\",\"courseImageUrl\":\"https://file.courses.example/image/jpeg/2018/05/16/2018051610510085-b3d39ce8.jpg\",\"shortcut\":\"40年临床经验集一身\",\"chapterSum\":2,\"docName\":\"刘志强\",\"type\":2,\"typeStr\":\"\",\"hospitalName\":\"\",\"tudiedChapterSum\":0,\"courseProgress\":0.0,\"certificateTestFlag\":0,\"joinNum\":13756,\"lectureNum\":9,\"totalScore\":0,\"totalPeriod\":0,\"totalTime\":2578,\"status\":0,\"statusStr\":\"\"},{\"courseId\":39,\"courseName\":\"简短戒烟干预——烟草依赖的规范诊断与治疗\",\"courseImageUrl\":\"https://file.courses.example/image/jpeg/2018/05/16/20180516104710989-9b207776.jpg\",\"shortcut\":\"戒烟还有这些高大上的方法\",\"chapterSum\":3,\"docName\":\"陈晓梅\",\"type\":2,\"typeStr\":\"\",\"hospitalName\":\"\",\"tudiedChapterSum\":0,\"courseProgress\":0.0,\"certificateTestFlag\":0,\"joinNum\":10729,\"lectureNum\":11,\"totalScore\":1,\"totalPeriod\":4,\"totalTime\":3251,\"status\":0,\"statusStr\":\"\"},{\"courseId\":40,\"courseName\":\"国家基层高血压防治管理指南介绍\",\"courseImageUrl\":\"https://file.courses.example/File/course/2018-01/30/20180130091710306oKLGH.png\",\"shortcut\":\"听院士说说高血压那些事儿\",\"chapterSum\":1,\"docName\":\"周建国\",\"type\":1,\"typeStr\":\"\",\"hospitalName\":\"\",\"tudiedChapterSum\":0,\"courseProgress\":0.0,\"certificateTestFlag\":0,\"joinNum\":62476,\"lectureNum\":1,\"totalScore\":0,\"totalPeriod\":0,\"totalTime\":413,\"status\":0,\"statusStr\":\"\"},{\"courseId\":38,\"courseName\":\"临床常用规范操作视频\",\"courseImageUrl\":\"https://file.courses.example/image/jpeg/2018/05/16/20180516104446142-91414b9b.jpg\",\"shortcut\":\"真人示范，看一遍全记住\",\"chapterSum\":3,\"docName\":\"杨丽娟\",\"type\":1,\"typeStr\":\"\",\"hospitalName\":\"\",\"tudiedChapterSum\":0,\"courseProgress\":0.0,\"certificateTestFlag\":0,\"joinNum\":30245,\"lectureNum\":6,\"totalScore\":0,\"totalPeriod\":0,\"totalTime\":968,\"status\":0,\"statusStr\":\"\"},{\"courseId\":37,\"courseName\":\"老年高血压的药物治疗\",\"courseImageUrl\":\"https://file.courses.example/image/jpeg/2018/05/16/20180516104251463-c9109e9f.jpg\",\"shortcut\":\"高压高低压低，用这些药\",\"chapterSum\":2,\"docName\":\"张文静\",\"type\":2,\"typeStr\":\"\",\"hospitalName\":\"\",\"tudiedChapterSum\":0,\"courseProgress\":0.0,\"certificateTestFlag\":0,\"joinNum\":15427,\"lectureNum\":8,\"totalScore\":2,\"totalPeriod\":4,\"totalTime\":2049,\"status\":0,\"statusStr\":\"\"},{\"courseId\":1,\"courseName\":\"科学诊治高血压\",\"courseImageUrl\":\"https://file.courses.example/image/jpeg/2018/05/16/2018051610195925-97c68613.jpg\",\"shortcut\":\"听阜外院长从机理谈血压\",\"chapterSum\":7,\"docName\":\"黄永明\",\"type\":1,\"typeStr\":\"\",\"hospitalName\":\"\",\"tudiedChapterSum\":0,\"courseProgress\":0.0,\"certificateTestFlag\":0,\"joinNum\":77215,\"lectureNum\":33,\"totalScore\":2,\"totalPeriod\":6,\"totalTime\":6265,\"status\":0,\"statusStr\":\"\"},{\"courseId\":19,\"courseName\":\"中青年高血压的特点与防治\",\"courseImageUrl\":\"https://file.courses.example/image/jpeg/2018/05/15/20180515135153966-31e1cfc9.jpg\",\"shortcut\":\"单纯舒张压高不少见\",\"chapterSum\":2,\"docName\":\"张文静\",\"type\":2,\"typeStr\":\"\",\"hospitalName\":\"\",\"tudiedChapterSum\":0,\"courseProgress\":0.0,\"certificateTestFlag\":0,\"joinNum\":38288,\"lectureNum\":9,\"totalScore\":1,\"totalPeriod\":4,\"totalTime\":3460,\"status\":0,\"statusStr\":\"\"},{\"courseId\":21,\"courseName\":\"难治性高血压的筛查和治疗\",\"courseImageUrl\":\"https://file.courses.example/File/course/2017-03/20/1490009846448_tupian1.jpg\",\"shortcut\":\"基层医生常见误区汇总\",\"chapterSum\":2,\"docName\":\"林秀英\",\"type\":2,\"typeStr\":\"\",\"hospitalName\":\"\",\"tudiedChapterSum\":0,\"courseProgress\":0.0,\"certificateTestFlag\":0,\"joinNum\":19723,\"lectureNum\":8,\"totalScore\":1,\"totalPeriod\":3,\"totalTime\":2098,\"status\":0,\"statusStr\":\"\"},{\"courseId\":20,\"courseName\":\"廉价有效的基层高血压治疗方案\",\"courseImageUrl\":\"https://file.courses.example/image/jpeg/2018/05/16/20180516102309469-ed7f1e02.jpg\",\"shortcut\":\"性价比超高的降压药组合\",\"chapterSum\":1,\"docName\":\"黄永明\",\"type\":2,\"typeStr\":\"\",\"hospitalName\":\"\",\"tudiedChapterSum\":0,\"courseProgress\":0.0,\"certificateTestFlag\":0,\"joinNum\":17188,\"lectureNum\":1,\"totalScore\":0,\"totalPeriod\":0,\"totalTime\":546,\"status\":0,\"statusStr\":\"\"},{\"courseId\":28,\"courseName\":\"国家基层高血压防治管理指南视频讲解\",\"courseImageUrl\":\"https://file.courses.example/image/jpeg/2018/05/16/20180516103619990-9a4d72ec.jpg\",\"shortcut\":\"顶级大咖、倾情分享、指南不难\",\"chapterSum\":2,\"docName\":\"刘志强\",\"type\":1,\"typeStr\":\"\",\"hospitalName\":\"\",\"tudiedChapterSum\":0,\"courseProgress\":0.0,\"certificateTestFlag\":0,\"joinNum\":254431,\"lectureNum\":12,\"totalScore\":0,\"totalPeriod\":0,\"totalTime\":3616,\"status\":0,\"statusStr\":\"\"}]},\"code\":\"000000\",\"message\":\"成功\"}";

        // Same contract as in loadFiveMinuteList: the name from getAllLessionContant must produce
        // an InPacketgetAllLessionEntity, or the cast throws.
        InPacketgetAllLessionEntity inPacketgetAllLessionEntity =
                (InPacketgetAllLessionEntity)getInPacketEntity(new getAllLessionContant().getFunctionName(), rstJsonstr);

        // Two getters are chained to follow the nesting: getData() for the data object, then
        // getCourseList() for the array. A null at either step throws before showCourses runs, and
        // a null list fails inside showCourses on size().
        showCourses(inPacketgetAllLessionEntity.getData().getCourseList());
    }

}
