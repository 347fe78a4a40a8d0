/*
 * Holds one package snapshot record: audit fields, a deleted flag, and project, type, version and
 * resource metadata. Every field is a mutable var with a default, so an instance can be built
 * empty and filled in later.
 */
package com.obtetro.coloringbynumber.bean

/**
 * Only id is non-nullable; the resource content ids and snapshot list are kept as raw strings.
 */
data class BeanPackageSnapshotInfo(
    var id: String = "",
    var creator: String? = null, // 创建者
    var createTime: String? = null, // 创建时间
    var updater: String? = null, // 修改人
    var updateTime: String? = null, // 修改时间

    var deleted: Int? = null, // 是否已删除

    var projectId: String? = null, // 项目id
    var code: String? = null, // 编码
    var resource: String? = null, // 资源
    var thumbnail: String? = null, // 缩略图
    var otherResource: String? = null, // 其他资源
    var typeDesc: String? = null, // 类型名称
    var type: String? = null, // 类型
    var version: String? = null, // 版本号
    var resourceContentIds: String? = null,
    var resourceContentSnapshotList: String? = null,
    var bizType: String? = null // 业务类型
)
