/*
 * Supplies a fixed table of template categories keyed by Long id, each with a short Chinese title,
 * a Chinese tagline and an http image url.
 */
package com.obtetro.coloringbynumber.tools;

import java.util.HashMap;

import kotlin.Triple;

public final class TemplateData {
  /**
   * Builds a new HashMap on every call, so callers may change the result without affecting later
   * calls; an unknown id looks up as null.
   */
  public static final HashMap<Long, Triple<String, String, String>> getTemplates() {
    // Each Triple holds, in order, the category title, its one-line tagline and a cover image url.
    HashMap<Long, Triple<String, String, String>> templates = new HashMap<>();

    // Keys mix two id ranges, large ids such as 345322081494914 and small ones from 66 to 82; both
    // are plain Long keys, so lookups must use the exact value.
    templates.put(345322081494914L, new Triple("古风", "描人间惊鸿，绘古韵风华，览东方之美", "http://cdn.example/template/resource/twbtdh012023122303_ok_1705402439917.jpg"));
    templates.put(345322081494918L, new Triple("二次元", "用色彩打破次元壁，和喜欢的人物相遇吧！", "http://cdn.example/template/resource/t01wy2021072601_ok_1627552392754.jpg"));
    templates.put(345322081494922L, new Triple("卡通", "来到卡通世界，为自己的童心鲜艳上色", "http://cdn.example/template/resource/twbtdh022024022802_ok_1709698254018.jpg"));
    templates.put(345322081494926L, new Triple("人物", "每一个人都是独一无二的", "http://cdn.example/template/resource/twbtdh032024042401_ok_1715168718723.jpg"));
    templates.put(69L, new Triple("可爱", "可爱的人藏进心里，可爱的图尽收眼底", "http://cdn.example/template/resource/twbnmh2024042005_ok_1713964309678.jpg"));
    templates.put(345322081494934L, new Triple("美食", "用指尖烹调色彩，来享受最爱的美食吧", "http://cdn.example/template/resource/twbtdh022024031205_ok_1711511750997.jpg"));
    templates.put(71L, new Triple("花朵", "浪漫人间，总是充满明媚灿烂的鲜花", "http://cdn.example/template/resource/twbwsj2024011008_ok_1708934310725.jpg"));
    templates.put(68L, new Triple("艺术", "生命短暂，艺术恒久", "http://cdn.example/template/resource/twbwsj2024011003_ok_1708584413370.jpg"));
    templates.put(82L, new Triple("地点", "收录世界的美好，找寻自己的风景", "http://cdn.example/template/resource/twbtdh012024013001_ok_1709255725570.jpg"));
    templates.put(66L, new Triple("动物", "总有些生命为治愈而来", "http://cdn.example/template/resource/twbtdh022024011202_ok_1706617674005.jpg"));
    templates.put(70L, new Triple("涂鸦", "打翻颜料瓶，把生活涂鸦成彩色", "http://cdn.example/template/resource/twbjy012024032627_ok_1713539947072.jpg"));
    templates.put(81L, new Triple("曼陀罗", "花朵在画布上绽放，体验心灵疗愈的艺术之旅", "http://cdn.example/template/resource/t0wbwsj012023021001_ok_1677134945098.jpg"));
    templates.put(345322081494930L, new Triple("节日", "赋予节日仪式感，让我们更加热爱生活", "http://cdn.example/template/resource/twbtdh042024011002_ok_1706515137168.jpg"));
    templates.put(73L, new Triple("其他", "生活各式各样的点滴碎片......", "http://cdn.example/template/resource/twbtdh022023081501_ok_1697602885979.jpg"));
    templates.put(80L, new Triple("抽象", "一边从众，一边与众不同", "http://cdn.example/template/resource/twbjy012023072801_ok_1690870083049.jpg"));
    templates.put(345322081494938L, new Triple("欧美", "去世界的其他角落，感受异域风情的魅力", "http://cdn.example/template/resource/twbljt2023012905_ok_1678436330858.jpg"));
    // The map holds 16 entries; HashMap keeps no insertion order, so callers needing the listed
    // order must sort or copy into another structure.
    return templates;
  }
}
