package aspc.mibogadaspc.clqvdqo.annotation

/**
 * 运行时注解
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.ANNOTATION_CLASS)
annotation class Order(val value: Int)
