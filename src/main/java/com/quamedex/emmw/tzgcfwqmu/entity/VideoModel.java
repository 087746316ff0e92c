/*
 * Holds display data for video items and builds fixed, in-memory lists of them for callers to
 * show. Each item carries a cover image address, a title, a second title, a time and a media
 * address. Each static factory allocates a fresh ArrayList on every call, so no state is shared
 * between calls and a caller can add, remove or reorder entries without affecting later calls.
 * getVideos returns twenty populated entries. getVideos1 and getVideos2 each return five entries
 * whose string fields are all empty.
 */
package com.quamedex.emmw.tzgcfwqmu.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * All state is in public, mutable fields with no getters or validation, so any holder of an
 * instance can reassign them.
 */
public class VideoModel {
    public String img;
    public String title;
    public String title2;
    public String time;
    /**
     * The constructor never assigns this field, so it stays null unless a caller sets it directly.
     */
    public String url;
    /**
     * Receives the constructor's fifth argument; in getVideos that argument is a full media
     * address, not a short id.
     */
    public String rawId;

    /**
     * Parameter order is img, title, title2, time, rawId. The arguments are stored as given, with
     * no null or format checks, and url is left untouched.
     */
    public VideoModel(String img, String title, String title2, String time, String rawId) {
        this.img = img;
        this.title = title;
        this.title2 = title2;
        this.time = time;
        this.rawId = rawId;

    }

    /**
     * List order is display order: entry 0 comes from the first add below and entry 19 from the
     * last. Every entry passes empty strings for title2 and time, so only img, title and rawId
     * carry content.
     */
    public static List<VideoModel> getVideos() {
        List<VideoModel> videos = new ArrayList<>();

        // This first entry has an empty cover address, so any image loader fed from img must cope
        // with an empty value.
        videos.add(new VideoModel("", "表格快捷键大全教学", "", "", "https://vdept3.bdstatic.com/mda-nh632k5fbr9dys6b/540p/h264_cae_acd/1705177264066390731/mda-nh632k5fbr9dys6b.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1730370770-0-0-65988aa60325fdeae3be61fa22f1097a&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1970871659&vid=4296079921060639819&klogid=1970871659&abtest="));
        // From here on, each entry follows the same pattern: the first argument is the cover
        // image, the second is the title, and the fifth, stored in rawId, is the playable media
        // address.
        videos.add(new VideoModel("https://img2.baidu.com/it/u=1706786301,3505206510&fm=253&fmt=auto&app=138&f=JPEG?w=890&h=500", "EXCEL技巧秀：OFFSET打造动态图表", "", "", "https://vdept3.bdstatic.com/mda-qjvv93niwpadpgai/cae_h264/1730320901642997769/mda-qjvv93niwpadpgai.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1730371219-0-0-afc15355a73160ebdbba3e0a3acd8c09&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=2419125272&vid=12871755092235838965&klogid=2419125272&abtest="));
        // This cover address is identical to the one used later in the list. Nothing removes
        // duplicates, so two entries can show the same image.
        videos.add(new VideoModel("https://img2.baidu.com/it/u=1572543298,426410882&fm=253&fmt=auto&app=138&f=PNG?w=500&h=298", "Excel数字竖排技巧：轻松实现数据可视化新视角", "", "", "https://vdept3.bdstatic.com/mda-qjvvnkr3x6pcz2a4/default/h264/1730321784457719872/mda-qjvvnkr3x6pcz2a4.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1730371409-0-0-7bc27b998bf3e43719467bed960acea2&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=2609732899&vid=15118554997916768414&klogid=2609732899&abtest="));
        videos.add(new VideoModel("https://img1.baidu.com/it/u=3373353203,3015148064&fm=253&fmt=auto&app=120&f=JPEG?w=1129&h=741", "excel下拉选项怎么添加", "", "", "https://vdept3.bdstatic.com/mda-qjv6dbps0jbbyqyq/cae_h264/1730265059826999112/mda-qjv6dbps0jbbyqyq.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1730371479-0-0-b9e1002324502eca28315eba34ab5412&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=2679299187&vid=16345591326498765862&klogid=2679299187&abtest="));
        videos.add(new VideoModel("https://img0.baidu.com/it/u=1879586564,1562051035&fm=253&fmt=auto?w=1423&h=800", "Excel表格中最神奇的快捷键，Alt快捷键的六种常用操作合集", "", "", "https://vdept3.bdstatic.com/mda-ndsd5kkzv6u835ex/cae_h264_delogo/1651056038413412977/mda-ndsd5kkzv6u835ex.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1730371738-0-0-4a67e39484c0a536d417a14bb4e3efdf&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=2938570189&vid=7606157232384186355&klogid=2938570189&abtest="));
        videos.add(new VideoModel("https://img1.baidu.com/it/u=2411269218,1278121319&fm=253&fmt=auto&app=120&f=JPEG?w=845&h=500", "办公使用技巧，excel表格简单设置一下，就能只能填写，不能修改", "", "", "https://vdept3.bdstatic.com/mda-pkc1nd08r0xriabh/cae_h264/1699982667277506750/mda-pkc1nd08r0xriabh.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1730373009-0-0-32a30ca17c7dd3ef39a173920c6a11eb&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=0609452369&vid=6731441404627931561&klogid=0609452369&abtest="));
        videos.add(new VideoModel("https://img2.baidu.com/it/u=2377193460,4078300780&fm=253&fmt=auto?w=1504&h=800", "1.4.8 如何自动填充输入单元格内容「Excel2016自学教程」(入门篇)", "", "", "https://vdept3.bdstatic.com/mda-qjjfjei2bvgf86at/cae_h264/1729422093522996696/mda-qjjfjei2bvgf86at.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1730371831-0-0-12ffd483326b58c6bedf2d8e3cd75ace&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3031352286&vid=7504395223047852704&klogid=3031352286&abtest="));
        videos.add(new VideoModel("https://img1.baidu.com/it/u=4021082462,3463130438&fm=253&fmt=auto&app=138&f=PNG?w=500&h=753", "Excel技巧：制作报价单，下拉选择，自动更新图片！", "", "", "https://vdept3.bdstatic.com/mda-pa9833409aze5k4m/cae_h264/1673401909131235543/mda-pa9833409aze5k4m.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1730371861-0-0-05f3c6859a41116844d1ece42422a526&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3061551055&vid=153532370020002025&klogid=3061551055&abtest="));
        videos.add(new VideoModel("https://img1.baidu.com/it/u=2427994054,3355289790&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=290", "Excel技巧：跨工作表汇总求和，顺序不一样也可以！", "", "", "https://vdept3.bdstatic.com/mda-pbehx75pgxndnv0h/cae_h264/1676466049424882177/mda-pbehx75pgxndnv0h.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1730371888-0-0-7b29c4167aea5f68fc7b48f6d69ec8b4&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3088521214&vid=10654236207668098418&klogid=3088521214&abtest="));
        videos.add(new VideoModel("https://img0.baidu.com/it/u=2113276961,1372447564&fm=253&fmt=auto&app=138&f=PNG?w=709&h=500", "276集｜成本汇总表制作教程，Excel新手自学！", "", "", "https://vdept3.bdstatic.com/mda-qbj3d5itihrm12xq/cae_h264/1708396112073490725/mda-qbj3d5itihrm12xq.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1730371909-0-0-3ac6d03c1208dee1b1ef3e2516fefa91&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3109129923&vid=5316900205313594727&klogid=3109129923&abtest="));
        videos.add(new VideoModel("https://img0.baidu.com/it/u=2548562392,3671441643&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500", "Excel技巧：数据透视表，按4个小时汇总销量！", "", "", "https://vdept3.bdstatic.com/mda-pc0j5b1bg9kr6x4s/cae_h264/1677678565223329991/mda-pc0j5b1bg9kr6x4s.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1730371949-0-0-9b4296ca6189a94a382fb4907a0aaec5&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3149244483&vid=11880057771693079942&klogid=3149244483&abtest="));
        videos.add(new VideoModel("https://img2.baidu.com/it/u=1143772079,3056397353&fm=253&fmt=auto&app=138&f=JPEG?w=801&h=500", "Excel表格一键批量插入图片", "", "", "https://vdept3.bdstatic.com/mda-nf2bng9zbhkvjx1i/cae_h264/1654245074048697214/mda-nf2bng9zbhkvjx1i.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1730371967-0-0-026877437a660f7024f2841d0e69d944&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3167172701&vid=1249849037293912301&klogid=3167172701&abtest="));
        videos.add(new VideoModel("https://img0.baidu.com/it/u=47865761,4016528099&fm=253&fmt=auto&app=138&f=GIF?w=750&h=500", "Excel多表合并汇总，用透视表太简单了", "", "", "https://vdept3.bdstatic.com/mda-qhuk5cdng379ab19/540p/h264_cae_acd/1724945594865686780/mda-qhuk5cdng379ab19.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1730371988-0-0-9ae24023ab6538c7eb12eb672d547d29&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3188423272&vid=5663140823436866626&klogid=3188423272&abtest="));
        videos.add(new VideoModel("https://img0.baidu.com/it/u=3516337712,2266218485&fm=253&fmt=auto&app=138&f=JPEG?w=768&h=500", "EXCEL高手是怎么自动合并多工作簿的-自动化表格 办公自动化 office办公技巧 powerquery excel教学", "", "", "https://vdept3.bdstatic.com/mda-qjg4seaz7zbn44z7/540p/mv_cae264_backtrack_540p_normal/1729224792805627415/mda-qjg4seaz7zbn44z7.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1730372005-0-0-83aac1d038de1614298d791d1486fab7&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3205425778&vid=9333576840070116497&klogid=3205425778&abtest="));
        videos.add(new VideoModel("https://img0.baidu.com/it/u=790765305,1728551576&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=500", "办公软件应用小课堂：如何筛选出excel表中想要的数据", "", "", "https://vdept3.bdstatic.com/mda-qavayr573qjub38g/cae_h264/1706682603042652990/mda-qavayr573qjub38g.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1730372905-0-0-1279b32a1c8a0bd80659e3af87cb8d23&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=0505360251&vid=4997021027682230362&klogid=0505360251&abtest="));
        videos.add(new VideoModel("https://img1.baidu.com/it/u=2959080235,4180622245&fm=253&fmt=auto&app=120&f=JPEG?w=772&h=500", "Excel在表格中标记唯一数据，新手入门教程", "", "", "https://vdept3.bdstatic.com/mda-qgchgh27z3p1t23x/cae_h264/1720878353748963570/mda-qgchgh27z3p1t23x.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1730372048-0-0-2e1100efc9c70c647130cb1829392208&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3248732265&vid=14399742995958515395&klogid=3248732265&abtest="));
        // Reuses an earlier entry's cover image but has its own title and media address, so the
        // two remain separate items.
        videos.add(new VideoModel("https://img2.baidu.com/it/u=1572543298,426410882&fm=253&fmt=auto&app=138&f=PNG?w=500&h=298", "Excel调整表格技巧，批量完成，零基础教学", "", "", "https://vdept3.bdstatic.com/mda-pa1d3zkja3evppcu/cae_h264/1672766227067347080/mda-pa1d3zkja3evppcu.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1730372067-0-0-37ae3097833dc17b336db3708ffb218c&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3266907077&vid=8430036675877710875&klogid=3266907077&abtest="));
        videos.add(new VideoModel("https://img2.baidu.com/it/u=2188983203,3458394788&fm=253&fmt=auto&app=138&f=JPEG?w=890&h=500", "excel小技巧：表格嵌入图片。升职加薪系列", "", "", "https://vdept3.bdstatic.com/mda-pi7jk01y16nfcf1c/cae_h264/1694810988232848785/mda-pi7jk01y16nfcf1c.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1730372098-0-0-7e21f321890825487a790e5b1af70b36&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3298657145&vid=2604698584525070916&klogid=3298657145&abtest="));
        videos.add(new VideoModel("https://img2.baidu.com/it/u=3238199774,1687986373&fm=253&fmt=auto&app=138&f=JPEG?w=805&h=500", "Excel表格没那么复杂，只需学会这几步", "", "", "https://vdept3.bdstatic.com/mda-njucqks3329xjxnp/cae_h264/1667039567303543575/mda-njucqks3329xjxnp.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1730372114-0-0-e0b1e6d28ec408eec4fbd9d028c59de0&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3314861727&vid=6366300344744008979&klogid=3314861727&abtest="));
        videos.add(new VideoModel("https://img2.baidu.com/it/u=3292549166,3438869391&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1066", "Excel技巧：工作表保护，避免同事乱改动，你会么？", "", "", "https://vdept3.bdstatic.com/mda-mkggw1zpnnpe7s7d/cae_h264_nowatermark/1637150737438628933/mda-mkggw1zpnnpe7s7d.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1730372131-0-0-2ffbde6fc12b54890c64061e8490038e&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3331006202&vid=9440906757953942568&klogid=3331006202&abtest="));


        // Returns the list itself rather than a read-only view, so callers own it and may change
        // it.
        return videos;
    }

    /**
     * Builds five separate objects with identical empty-string content. url stays null in each.
     */
    public static List<VideoModel> getVideos1() {
        List<VideoModel> videos = new ArrayList<>();
        // VideoModel does not override equals, so these five objects differ by identity even
        // though their fields match, and list lookups by equality will only find the same
        // instance.
        videos.add(new VideoModel("", "", "", "", ""));
        videos.add(new VideoModel("", "", "", "", ""));
        videos.add(new VideoModel("", "", "", "", ""));
        videos.add(new VideoModel("", "", "", "", ""));
        videos.add(new VideoModel("", "", "", "", ""));

        return videos;
    }

    /**
     * Has the same content as getVideos1 but returns a different list holding different objects.
     * The two results share no instances.
     */
    public static List<VideoModel> getVideos2() {
        List<VideoModel> videos = new ArrayList<>();
        videos.add(new VideoModel("", "", "", "", ""));
        videos.add(new VideoModel("", "", "", "", ""));
        videos.add(new VideoModel("", "", "", "", ""));
        videos.add(new VideoModel("", "", "", "", ""));
        videos.add(new VideoModel("", "", "", "", ""));

        // Like the other factories, this hands the caller a new, modifiable list of five entries.
        return videos;
    }
}
