/*
 * Stores the four constructor arguments unchanged in read-only properties; nothing is computed or
 * checked, and the relationTemplateInfo bean may be null.
 */
package com.obtetro.coloringbynumber.bean

import relation.BeanResourceRelationTemplateInfo2

/**
 * What the colouring screen starts from: the resource with the user's template, and the
 * collection (chapter) it belongs to, if any.
 */
class DrawInitBean(
    relationTemplateInfo: BeanResourceRelationTemplateInfo2?,
    isCollection: Boolean,
    nameColorSign: String?,
    timeColorSign: String?,
) {
    val bean = relationTemplateInfo
    /**
     * Gives the property's JVM getter another name so it does not clash with the
     * isHobbyCollection() function below, which would otherwise have the same JVM signature.
     */
    @get:JvmName("hobbyCollection")
    val isHobbyCollection = isCollection
    /**
     * categoryId takes the nameColorSign argument and categoryName the timeColorSign argument,
     * exactly as passed.
     */
    val categoryId = nameColorSign
    val categoryName = timeColorSign

    fun isHobbyCollection() = isHobbyCollection
}
