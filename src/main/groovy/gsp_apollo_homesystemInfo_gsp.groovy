/*
 * Renders a system information report page. The head sets the sitemesh layout to "report" and
 * captures a title. The body renders a report header template and two links to the metrics
 * controller. It then prints key/value rows for runtime data, flattened application config, Java
 * properties sorted by key, and servlet data. Static markup comes from numbered HTML parts, and
 * model values are printed through expressionOut.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage

class gsp_apollo_homesystemInfo_gsp extends GroovyPage {
    public static final Map JSP_TAGS = new HashMap()


    public gsp_apollo_homesystemInfo_gsp() {
        super()
    }

    public String getGroovyPageFileName() {
        return "/WEB-INF/grails-app/views/home/systemInfo.gsp"
    }

    public run() {
        Writer out = getOut()
        Writer expressionOut = getExpressionOut()
        registerSitemeshPreprocessMode()
        printHtmlPart(0)
        createTagBody(1, {->
            printHtmlPart(1)
            // Sets the layout meta to "report", which selects the decorating layout for this page.
            invokeTag('captureMeta', 'sitemesh', 9,['gsp_sm_xmlClosingForEmptyTag':(""),'name':("layout"),'content':("report")],-1)
            printHtmlPart(1)
            createTagBody(2, {->
                createClosureForHtmlPart(2, 3)
                invokeTag('captureTitle', 'sitemesh', 9,[:],3)
            })
            invokeTag('wrapTitleTag', 'sitemesh', 10,[:],2)
            printHtmlPart(3)
        })
        invokeTag('captureHead', 'sitemesh', 10,[:],1)
        printHtmlPart(0)
        createTagBody(1, {->
            printHtmlPart(0)
            invokeTag('render', 'g', 11,['template':("../layouts/reportHeader")],-1)
            printHtmlPart(4)
            createClosureForHtmlPart(5, 2)
            invokeTag('link', 'g', 24,['action':("threads"),'controller':("metrics")],2)
            printHtmlPart(6)
            createClosureForHtmlPart(7, 2)
            // The pretty=true param is added to the link's query string.
            invokeTag('link', 'g', 29,['action':("metrics"),'controller':("metrics"),'params':([pretty:true])],2)
            printHtmlPart(8)
            // runtimeMapInstance comes from the page model, and each entry produces one key/value
            // row.
            for( data in (runtimeMapInstance) ) {
                printHtmlPart(9)
                expressionOut.print(data.key)
                printHtmlPart(10)
                expressionOut.print(data.value)
                printHtmlPart(11)
            }
            printHtmlPart(12)
            // toProperties flattens nested config into dotted keys. A key containing "password" in
            // any letter case gets no key/value output, but parts 13 and 17 are still printed for
            // it.
            for( config in (grailsApplication.config.toProperties()) ) {
                printHtmlPart(13)
                if(!config.key.toLowerCase().contains('password')) {
                    printHtmlPart(14)
                    expressionOut.print(config.key)
                    printHtmlPart(15)
                    expressionOut.print(config.value)
                    printHtmlPart(16)
                }
                printHtmlPart(17)
            }
            printHtmlPart(18)
            // Entries are sorted by key before printing, so java.version comes before user.home.
            // The same password check applies here.
            for( data in (javaMapInstance.sort {it.key}) ) {
                printHtmlPart(19)
                if(!data.key.toLowerCase().contains('password')) {
                    printHtmlPart(20)
                    expressionOut.print(data.key)
                    printHtmlPart(21)
                    expressionOut.print(data.value)
                    printHtmlPart(22)
                }
                printHtmlPart(23)
            }
            printHtmlPart(24)
            // Servlet rows reuse HTML parts 9 to 11, so they share the runtime rows' markup.
            for( data in (servletMapInstance) ) {
                printHtmlPart(9)
                expressionOut.print(data.key)
                printHtmlPart(10)
                expressionOut.print(data.value)
                printHtmlPart(11)
            }
            printHtmlPart(25)
        })
        invokeTag('captureBody', 'sitemesh', 101,[:],1)
        printHtmlPart(26)
    }
    /**
     * Expressions and page output are HTML-encoded, while static parts and tag-library output are
     * written as they are.
     */
    public static final String EXPRESSION_CODEC = 'html' 
    public static final String STATIC_CODEC = 'none' 
    public static final String OUT_CODEC = 'html' 
    public static final String TAGLIB_CODEC = 'none' 

    public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
    public static final long LAST_MODIFIED = 1620801964000L

    /**
     * Points jspTags at the shared static map, which is empty in this class.
     */
    protected void init() {
        this.jspTags = JSP_TAGS
    }
}
