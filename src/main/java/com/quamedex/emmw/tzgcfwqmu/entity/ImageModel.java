/*
 * Supplies a fixed, ordered list of remote image URLs. Each call builds and fills a fresh
 * ArrayList, so no state is shared between callers and one caller's edits never reach another.
 */
package com.quamedex.emmw.tzgcfwqmu.entity;

import java.util.ArrayList;
import java.util.List;

public class ImageModel {


    /**
     * Returns 45 entries in insertion order. The ArrayList starts at its default capacity and
     * grows as entries are added. Every call repeats that work, so a caller that reads the list
     * often can keep the result instead.
     */
    public static List<String> getData(){
        // Entries have no ids and are known only by position, so inserting a URL above others
        // shifts every later index by one.
        List<String> list = new ArrayList<>();
        // Entries mix http and https; from Android API 28 cleartext http requests are blocked by
        // default, so the http entries load only if the app's network configuration allows
        // cleartext traffic.
        list.add("https://www.55.la/uploads/20191107/7175f95d9116304c7b55c5abffa124f7.png");
        // The query string is part of the address and is passed on unchanged; any code that
        // encodes or trims these strings must keep it.
        list.add("https://img0.baidu.com/it/u=983455338,360064059&fm=253&fmt=auto&app=138&f=JPEG?w=758&h=500");
        list.add("https://img0.baidu.com/it/u=762209895,3693787328&fm=253&fmt=auto&app=138&f=JPG?w=708&h=500");
        list.add("https://www.55.la/uploads/20191217/f61c713c96b20a7c8a4f4f30a3f73df5.jpg");
        list.add("https://img0.baidu.com/it/u=959286907,426433964&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=706");
        list.add("https://img0.baidu.com/it/u=1450234745,803560258&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=706");
        list.add("https://img1.baidu.com/it/u=2713679559,849449871&fm=253&fmt=auto&app=138&f=JPEG?w=640&h=500");
        list.add("http://image1.bangongziyuan.com//files/product/img/202110/14/20211014091153.jpeg");
        list.add("http://image1.bangongziyuan.com//files/product/img/202110/14/20211014091501.jpeg");
        list.add("http://image1.bangongziyuan.com//files/product/img/202110/14/20211014090511.jpeg");
        list.add("http://image1.bangongziyuan.com//files/product/img/201901/03/20190103172548.png");
        list.add("http://image1.bangongziyuan.com//files/product/img/201903/29/20190329181930.jpg");
        list.add("http://image1.bangongziyuan.com//files/product/img/201903/25/20190325163822.jpg");
        list.add("http://image1.bangongziyuan.com//files/product/img/201901/08/20190108150911.png");
        list.add("http://image1.bangongziyuan.com//files/product/img/201903/28/20190328112054.jpg");
        list.add("http://image1.bangongziyuan.com//files/product/img/201903/29/20190329172655.jpg");
        list.add("http://image1.bangongziyuan.com//files/product/img/201903/29/20190329171636.jpg");
        // These two entries carry an image-processing query string, so the file that is served may
        // not match the .png extension in the path in size or format.
        list.add("https://image1.bangongziyuan.com//files/product/img/201811/27/20181127171437.png?x-oss-process=image/resize,w_280,image/format,webp");
        list.add("https://image1.bangongziyuan.com//files/product/img/202006/12/20200612171343.png?x-oss-process=image/resize,w_280,image/format,webp");
        list.add("http://image1.bangongziyuan.com//files/product/img/202006/04/20200604180435.jpeg");
        list.add("http://image1.bangongziyuan.com//files/product/img/202006/12/20200612113254.png");
        list.add("http://image1.bangongziyuan.com//files/product/img/201808/01/20180801151736.jpg");
        list.add("http://image1.bangongziyuan.com//files/product/img/201811/21/20181121135045.jpg");
        list.add("http://image1.bangongziyuan.com//files/product/img/202110/14/20211014091411.jpeg");
        list.add("http://image1.bangongziyuan.com//files/product/img/201811/30/20181130150508.png");
        list.add("http://image1.bangongziyuan.com//files/product/img/202006/04/20200604144623.jpeg");
        list.add("http://image1.bangongziyuan.com//files/product/img/202110/14/20211014091206.jpeg");
        list.add("http://image1.bangongziyuan.com//files/product/img/202110/14/20211014090834.jpeg");
        list.add("http://image1.bangongziyuan.com//files/product/img/201904/24/20190424181041.jpg");
        list.add("http://image1.bangongziyuan.com//files/product/img/201812/26/20181226175027.png");
        list.add("http://image1.bangongziyuan.com//files/product/img/201904/26/20190426172001.jpg");
        list.add("http://image1.bangongziyuan.com//files/product/img/201812/28/20181228171231.png");
        list.add("http://image1.bangongziyuan.com//files/product/img/202004/29/20200429165909.jpeg");
        list.add("http://image1.bangongziyuan.com//files/product/img/202004/29/20200429164220.png");
        list.add("http://image1.bangongziyuan.com//files/product/img/202004/29/20200429171145.jpeg");
        list.add("http://image1.bangongziyuan.com//files/product/img/202004/29/20200429180559.jpeg");
        list.add("http://image1.bangongziyuan.com//files/product/img/202110/14/20211014090947.jpeg");
        list.add("http://image1.bangongziyuan.com//files/product/img/202005/22/20200522171321.jpeg");
        list.add("http://image1.bangongziyuan.com//files/product/img/201903/13/20190313155217.jpg");
        list.add("http://image1.bangongziyuan.com//files/product/img/201903/13/20190313160038.jpg");
        list.add("http://image1.bangongziyuan.com//files/product/img/202005/28/20200528101450.png");
        list.add("http://image1.bangongziyuan.com//files/product/img/201903/13/20190313160258.jpg");
        list.add("http://image1.bangongziyuan.com//files/product/img/202110/14/20211014091137.jpeg");
        list.add("http://image1.bangongziyuan.com//files/product/img/202110/14/20211014091137.jpeg");
        list.add("http://image1.bangongziyuan.com//files/product/img/202110/14/20211014090814.jpeg");

        return list;
    }
}
