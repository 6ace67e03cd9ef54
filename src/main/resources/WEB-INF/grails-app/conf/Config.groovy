// Application identity and the in-memory H2 database connection settings.
app.name = 'apollo'
app.version = '1.0'
dataSource {
    url = 'jdbc:h2:mem:apolloDb'
    username = 'sa'
    password = 'apolloSecret'
}
