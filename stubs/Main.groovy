// Stands in for the Grails host: serves the home controller's systemInfo action through its page on Jetty.
import jakarta.servlet.http.HttpServlet
import jakarta.servlet.http.HttpServletRequest
import jakarta.servlet.http.HttpServletResponse
import org.eclipse.jetty.server.Server
import org.eclipse.jetty.servlet.ServletContextHandler
import org.eclipse.jetty.servlet.ServletHolder

class Main {
    static Server start(int port) {
        Server server = new Server(port)
        ServletContextHandler context = new ServletContextHandler()
        def config = new ConfigSlurper().parse(Main.getResource('/WEB-INF/grails-app/conf/Config.groovy'))
        context.addServlet(new ServletHolder(new HttpServlet() {
            protected void doGet(HttpServletRequest request, HttpServletResponse response) {
                Map model = new HomeController(servletContext: getServletContext()).systemInfo()
                // The page sees grailsApplication only as a map holding the parsed config, unlike
                // Grails, which supplies the full application object.
                model.grailsApplication = [config: config]
                def page = new gsp_apollo_homesystemInfo_gsp()
                page.binding = new Binding(model)
                response.contentType = page.CONTENT_TYPE
                page.render(response.writer)
            }
        }), '/home/systemInfo')
        server.handler = context
        server.start()
        server
    }

    static void main(String[] args) {
        start(args ? args[0] as int : 8080).join()
    }
}
