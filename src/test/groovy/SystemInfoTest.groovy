/*
 * Starts the stub server on a free port, fetches the system-information page and checks its
 * charset, headings, link, rows and row order, and that no configured or system-property password
 * appears.
 */
import org.junit.jupiter.api.Test

import static org.junit.jupiter.api.Assertions.assertFalse
import static org.junit.jupiter.api.Assertions.assertTrue

class SystemInfoTest {
    @Test
    void servesTheSystemInfoPageWithoutPasswords() {
        // Set before the request, so the value sits in System.properties, which the controller
        // hands to the page.
        System.setProperty('test.mailPassWord', 'javaSecret')
        // Port 0 lets Jetty choose a free port, read back below.
        def server = Main.start(0)
        try {
            def connection = new URL("http://localhost:${server.connectors[0].localPort}/home/systemInfo").openConnection()
            String page = connection.inputStream.getText('UTF-8')
            assertTrue(connection.contentType.toLowerCase().contains('charset=utf-8'))
            assertTrue(page.contains('<title>System Information</title>'))
            assertTrue(page.contains('<h1>System Information Report</h1>'))
            assertTrue(page.contains('<a href="/metrics/metrics?pretty=true">Metrics</a>'))
            assertTrue(page.contains('<tr><th>Available Processors</th><td>'))
            assertTrue(page.contains('<tr><th>dataSource.username</th><td>sa</td></tr>'))
            assertFalse(page.contains('apolloSecret') || page.contains('javaSecret'))
            assertTrue(page.indexOf('<th>java.version</th>') < page.indexOf('<th>user.home</th>'))
            assertTrue(page.contains('<tr><th>Context Path</th><td>'))
        } finally {
            server.stop()
        }
    }
}
