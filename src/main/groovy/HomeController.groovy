/*
 * The controller of the home views. Its systemInfo action gives the model of home/systemInfo: the
 * map keys are the row labels of the page.
 */
class HomeController {
    def servletContext

    def systemInfo() {
        Runtime runtime = Runtime.runtime
        [runtimeMapInstance: ['Available Processors': runtime.availableProcessors(), 'Free Memory': runtime.freeMemory(),
                              'Total Memory': runtime.totalMemory(), 'Max Memory': runtime.maxMemory()],
         javaMapInstance: System.properties,
         servletMapInstance: ['Server Info': servletContext.serverInfo,
                              'Servlet API Version': "$servletContext.majorVersion.$servletContext.minorVersion",
                              'Context Path': servletContext.contextPath]]
    }
}
