// Stands in for the Grails page runtime: prints a precompiled page's static parts, tags and expressions.
package org.codehaus.groovy.grails.web.pages

abstract class GroovyPage extends Script {
    Map jspTags
    PrintWriter out, expressionOut
    private Map<Integer, Closure> bodies = [:]
    private String[] htmlParts

    abstract String getGroovyPageFileName()

    protected void init() {}

    void registerSitemeshPreprocessMode() {}

    void printHtmlPart(int n) {
        htmlParts = htmlParts ?: getClass().getResource("/${getClass().name}.html").getText('UTF-8').split(/\n~\n/)
        out.print(htmlParts[n])
    }

    void createTagBody(int index, Closure body) {
        bodies[index] = body
    }

    void createClosureForHtmlPart(int part, int index) {
        bodies[index] = { printHtmlPart(part) }
    }

    void invokeTag(String name, String namespace, int line, Map attrs, int bodyIndex) {
        Closure body = bodyIndex < 0 ? {} : bodies[bodyIndex]
        // Only these tags are handled; others print nothing here, unlike Grails, which calls the
        // tag library.
        switch (name) {
            case 'captureMeta': out.print("<meta name=\"$attrs.name\" content=\"$attrs.content\">"); break
            case 'wrapTitleTag': wrap('title', body); break
            case 'captureHead': wrap('head', body); break
            case 'captureBody': wrap('body', body); break
            case 'captureTitle': body(); break
            case 'link':
                String query = attrs.params ? '?' + attrs.params.collect { k, v -> "$k=$v" }.join('&') : ''
                out.print("<a href=\"/$attrs.controller/$attrs.action$query\">"); body(); out.print('</a>'); break
            case 'render':
                String template = new URI(getGroovyPageFileName()).resolve(attrs.template.replaceFirst(/[^\/]*$/) { "_${it}.gsp" }).path
                // Template source is printed as is, unlike Grails, which renders it as a page.
                out.print(getClass().getResource(template).getText('UTF-8'))
        }
    }

    private void wrap(String tag, Closure body) {
        out.print("<$tag>"); body(); out.print("</$tag>")
    }

    void render(Writer writer) {
        out = new PrintWriter(writer)
        expressionOut = new PrintWriter(writer) {
            void write(String s, int off, int len) {
                String encoded = s.substring(off, off + len).replaceAll(/[&<>"]/) { ['&': '&amp;', '<': '&lt;', '>': '&gt;', '"': '&quot;'][it] }
                super.write(encoded, 0, encoded.length())
            }
        }
        init()
        run()
        out.flush()
    }
}
