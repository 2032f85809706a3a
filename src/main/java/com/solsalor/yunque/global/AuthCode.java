/*
 * Defines a fixed catalogue of permission entries, each pairing a six-digit string code with a
 * Chinese display label. Each constant's identifier is AuthCode followed by its own code, so an
 * entry can be found with valueOf("AuthCode" + code) or by scanning values() and comparing
 * getCode(). Labels repeat across entries, so the code, not the label, is what tells permissions
 * apart.
 */
package com.solsalor.yunque.global;

/**
 * 权限常量类
 */
public enum AuthCode {

    /**
     * Codes follow a group-then-index pattern: the first three digits name a feature group and the
     * last three count entries within it, e.g. 003002 is the second entry of group 003.
     */
    AuthCode001001("001001","首页浏览"),
    AuthCode002001("002001","下载专区"),
    AuthCode002002("002002","指南下载"),
    AuthCode003001("003001","高血压科普"),
    AuthCode003002("003002","查看详情"),
    AuthCode003003("003003","患教推送"),
    AuthCode004001("004001","经验分享"),
    AuthCode004002("004002","我要投稿"),
    AuthCode004003("004003","文档查看"),
    AuthCode005001("005001","认证考试"),
    AuthCode005002("005002","摸底考试入口"),
    AuthCode005003("005003","认证考试入口"),
    AuthCode006001("006001","知识学习"),
    AuthCode006002("006002","案例分享入口"),
    AuthCode006003("006003","案例分享点击"),
    AuthCode006004("006004","答疑解惑入口"),
    AuthCode006005("006005","答疑解惑点击"),
    AuthCode006006("006006","课程介绍"),
    AuthCode006007("006007","课程大纲"),
    AuthCode006008("006008","课件"),
    AuthCode006009("006009","问答"),
    AuthCode006010("006010","学习资源"),
    AuthCode006011("006011","课程大纲内视频或文档的查看"),
    AuthCode006012("006012","问答内的操作"),
    AuthCode006013("006013","学习资源内视频或文档的查看"),
    AuthCode006014("006014","App缓存"),
    AuthCode006015("006015","开始测试"),
    AuthCode007001("007001","新闻动态"),
    AuthCode007002("007002","文章详情"),
    AuthCode008001("008001","专家委员"),
    AuthCode008002("008002","简介查看"),
    AuthCode009001("009001","居民管理"),
    AuthCode009002("009002","添加居民"),
    AuthCode009003("009003","通讯录导入"),
    AuthCode009004("009004","添加至分组"),
    AuthCode009005("009005","居民详情"),
    AuthCode009006("009006","居民编辑"),
    AuthCode009007("009007","推送历史"),
    AuthCode009008("009008","分组管理"),
    AuthCode009009("009009","新建分组"),
    AuthCode009010("009010","分组详情"),
    AuthCode009011("009011","分组编辑"),
    AuthCode009012("009012","提醒绑定微信／手机"),
    AuthCode009013("009013","二维码"),
    AuthCode009014("009014","一键推送"),

    /**
     * Group 011 reuses many labels from group 006, such as course introduction, outline and
     * courseware, under different codes, so a check against the label cannot tell the two groups
     * apart.
     */
    AuthCode010001("010001","诊疗助手"),
    AuthCode011001("011001","课程入口"),
    AuthCode011002("011002","查看课程"),
    AuthCode011003("011003","QA问答"),
    AuthCode011004("011004","添加书签"),
    AuthCode011005("011005","开始测试"),
    AuthCode011006("011006","课程介绍"),
    AuthCode011007("011007","课程大纲"),
    AuthCode011008("011008","课件"),
    AuthCode011009("011009","问答"),
    AuthCode011010("011010","学习资源"),
    AuthCode011011("011011","课程大纲内视频或文档的查看"),
    AuthCode011012("011012","问答内的操作"),
    AuthCode011013("011013","学习资源内视频或文档的查看"),
    AuthCode011014("011014","App缓存"),
    /**
     * Declaration order is not code order: group 009 resumes here after group 011, so ordinal() or
     * values() order must not be treated as sorted by code.
     */
    AuthCode009015("009015","为居民添加签约服务包"),
    AuthCode009016("009016","标记完成/标记未完成"),
    AuthCode009017("009017","提醒一下"),
    AuthCode009018("009018","我的居民"),
    AuthCode009019("009019","选择"),
    AuthCode009020("009020","添加至分组"),
    AuthCode009021("009021","设置履约计划"),
    AuthCode009022("009022","消息推送"),
    AuthCode009023("009023","删除"),
    AuthCode009024("009024","添加居民"),
    /**
     * The same label appears under 009021, 009025 and 009029, and each is a separate permission.
     */
    AuthCode009025("009025","设置履约计划"),
    AuthCode009026("009026","健康漫画"),
    AuthCode009027("009027","点击查看"),
    AuthCode009028("009028","分享"),
    AuthCode009029("009029","设置履约计划"),
    AuthCode009030("009030","添加分组/编辑分组"),
    AuthCode009031("009031","添加基础疾病/编辑基础疾病"),

    AuthCode012001("012001","个人中心"),
    AuthCode012002("012002","资格认证"),
    AuthCode012003("012003","我的课程"),
    AuthCode012004("012004","学习成就"),
    AuthCode012005("012005","问卷调查"),
    AuthCode012006("012006","联系我们／意见／关于"),
    AuthCode012007("012007","我的缓存"),

    /**
     * 014001 and 014003 share one label, so only their codes separate them.
     */
    AuthCode014001("014001","进入项目"),
    AuthCode014002("014002","查看证书"),
    AuthCode014003("014003","进入项目"),
    AuthCode015001("015001","进入项目-课程介绍页"),
    AuthCode015004("015004","学习"),
    AuthCode015005("015005","考试"),
    AuthCode015006("015006","加入学习"),
    AuthCode015007("015007","收藏"),
    AuthCode015008("015008","分享"),
    AuthCode015009("015009","目录-课程学习"),
    AuthCode015010("015010","目录-课程考试"),
    AuthCode015011("015011","目录-课程下载"),
    AuthCode015012("015012","课件"),
    AuthCode015013("015013","讨论"),
    AuthCode015014("015014","讨论-回复"),
    AuthCode015015("015015","讨论-提问"),
    AuthCode015016("015016","资料"),
    AuthCode015017("015017","资料-查看"),
    AuthCode015018("015018","页面顶部-下载"),
    AuthCode015019("015019","页面顶部-分享"),
    AuthCode015020("015020","个人中心-我的收藏"),
    AuthCode015021("015021","资料查看页面-下载"),

    /**
     * From here to the last constant every label ends with a (click) or (visible) marker in
     * full-width parentheses.
     */
    AuthCode016001("016001","机构通讯录（click）"),
    AuthCode016002("016002","机构通讯录管理（visible）"),

    AuthCode017001("017001","组织架构（visible）"),
    AuthCode017002("017002","提交添加部门（click）"),
    AuthCode017003("017003","提交部门编辑结果（click）"),
    AuthCode017004("017004","提交个人信息编辑结果（click）"),
    AuthCode017005("017005","删除部门成员（click）"),
    AuthCode017006("017006","确定添加人员-弹层（click）"),
    AuthCode017007("017007","确定删除部门-弹层（click）"),


    AuthCode018001("018001","权限管理（click）"),
    AuthCode018002("018002","提交主管理员变更（click）"),
    AuthCode018003("018003","提交管理员编辑（click）"),


    AuthCode019001("019001","本院报表（click）"),

    /**
     * Groups 020 and 021 are interleaved here, so neither group's entries are contiguous.
     */
    AuthCode020001("020001","基本信息（click）"),
    AuthCode021001("021001","工作信息（click）"),
    AuthCode020002("020002","姓名（click）"),
    AuthCode020003("020003","性别（click）"),
    AuthCode020004("020004","年龄（click）"),
    AuthCode021002("021002","机构状态（click）"),
    AuthCode021003("021003","科室/部门编辑（click）"),
    AuthCode021004("021004","科室/部门保存（click）"),
    AuthCode021005("021005","技术职称编辑（click）"),
    AuthCode021006("021006","技术职称保存（click）"),
    AuthCode021007("021007","行政职务编辑（click）"),
    AuthCode021008("021008","行政职务保存（click）"),

    /**
     * Group 012 resumes after 021, continuing the numbering from 012007.
     */
    AuthCode012008("012008","姓名（click）"),
    AuthCode012009("012009","认证身份（click）"),
    AuthCode012010("012010","技术职称（click）"),
    AuthCode012011("012011","行政职务（click）")
    ;


    /**
     * Both fields start from the constructor arguments but are not final, so the setters below can
     * replace them.
     */
    private String  code;
    private String  name;
    AuthCode(String  code,String name){
        this.code = code;
        this.name = name;
    };
    public String  getCode() {
        return code;
    }
    public String getName() {
        return name;
    }
    /**
     * Each enum constant is a single instance per JVM, so a setter changes the value every user of
     * that constant sees for the rest of the process, while valueOf still resolves by the
     * unchanged identifier.
     */
    public void setCode(String  code) {
        this.code = code;
    }
    public void setName(String name) {
        this.name = name;
    }
}
